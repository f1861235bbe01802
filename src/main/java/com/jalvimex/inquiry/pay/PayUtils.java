/*
 * Starts a payment through WeChat or Alipay, depending on the chosen payment way, and reports the
 * Alipay outcome to PayListenerUtils. WeChat goes out at once as a PayReq filled from the
 * WxPayBean. Alipay runs on a new thread, and its result map comes back to the main side as an
 * SDK_PAY_FLAG message on sHandler. The handler turns the result status into a success, cancel or
 * error call. Both toWXPay and the handler read the static sContext, so getInstance must be called
 * before pay.
 */
package com.jalvimex.inquiry.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付相关工具类
 */
@SuppressLint("StaticFieldLeak")
public class PayUtils {

    public static final String TAG = "PayUtils";
    /**
     * Shared by every caller: each getInstance call replaces it, so the context passed last is the
     * one toWXPay and the handler use.
     */
    public static Context sContext;
    public static PayUtils instance;

    public static PayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayUtils();
        }
        // Assigned on every call, not only when the singleton is first created.
        sContext = context;
        return instance;
    }

    /**
     * 支付类型-微信
     */
    public final static int PAY_TYPE_WX = 1;
    /**
     * 支付类型-支付宝
     */
    public final static int PAY_TYPE_ALI = 2;

    /**
     * A payWay other than PAY_TYPE_WX (1) or PAY_TYPE_ALI (2) matches no case and does nothing;
     * only the argument for the chosen way is read.
     */
    public static void pay(Activity activity, int payWay, String aliPayBean, WxPayBean wxPayBean) {
        switch (payWay) {
            case PAY_TYPE_WX:
                //调用微信支付
                toWXPay(wxPayBean);
                break;
            case PAY_TYPE_ALI:
                //调用支付宝支付
                toAliPay(activity, aliPayBean);
                break;
        }
    }

    /**
     * 待支付1010
     */
    public static final int PAY_STATE_TO_PAY = 1010;

    /**
     * 已支付1020
     */
    public static final int PAY_STATE_PAID = 1020;

    /**
     * sdk支付标识
     */
    public static final int SDK_PAY_FLAG = 1001;

    //处理支付回调
    @SuppressLint("HandlerLeak")
    public static Handler sHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The Handler was built without a Looper, so it runs on the looper of the thread that
            // first loaded PayUtils; any message other than SDK_PAY_FLAG is ignored.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2 in toAliPay, hence the unchecked cast.
                    @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 判断resultStatus 为9000则代表支付成功
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // Status "9000" leads to addSuccess and "6001" to addCancel. Any other value,
                    // including a null status, leads to addError; for example, "4000" reports an
                    // error.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Message message = new Message();
                        message.arg1 = 9000;
                        // The listener registry is looked up with sContext, which getInstance must
                        // have set.
                        PayListenerUtils.getInstance(sContext).addSuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        PayListenerUtils.getInstance(sContext).addCancel();
                    } else {
                        PayListenerUtils.getInstance(sContext).addError();
                    }
                    break;
                }

            }
        }
    };


    public static void toAliPay(final Activity activity, final String aliPayBean) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // This runs on payThread, not on the caller's thread, and the result is not acted
                // on here but passed to sHandler.
                Map<String, String> result = alipay.payV2(aliPayBean, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                sHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 调用微信支付
     */
    public static void toWXPay(WxPayBean bean) {
        // Builds the API object from sContext, so it fails if getInstance was never called.
        IWXAPI api = WXAPIFactory.createWXAPI(sContext, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        // packageValue is a fixed value, while every other request field is copied from the bean.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        api.sendReq(request);
    }
}
