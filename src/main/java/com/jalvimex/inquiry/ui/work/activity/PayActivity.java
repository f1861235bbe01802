/*
 * Checkout screen that takes an order from the launching Intent, lets the user choose WeChat or
 * Alipay, and starts payment through PayPreseter and PayUtils. Pressing pay checks login, order
 * and selection, then refetches the user's info. Payment proceeds only if that info has both wxUid
 * and alipayAccount set; otherwise a bind dialog is shown. The presenter's paySuccess callback
 * passes the returned payload to the matching SDK helper. Outcomes arrive two ways: Alipay through
 * the PayResultListener callbacks, registered in initViewsAndEvents and removed in onDestroy, and
 * WeChat through string events in onEventMainThread.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.pay.PayListenerUtils;
import com.jalvimex.inquiry.pay.PayResultListener;
import com.jalvimex.inquiry.pay.PayUtils;
import com.jalvimex.inquiry.pay.WxPayBean;
import com.jalvimex.inquiry.ui.Utils.AppUtils;
import com.jalvimex.inquiry.ui.home.dialog.BindDialog;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.home.presenter.UserInfoPresenter;
import com.jalvimex.inquiry.ui.mine.presenter.PayPreseter;

import app.ui.util.EmptyUtils;
import app.ui.util.JsonHelper;
import app.ui.util.NumberUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseTitleActivity implements PayPreseter.OnPayListener, PayResultListener {

    @BindView(R.id.iv_wx)
    public RadioButton ivWx;
    @BindView(R.id.ll_wx)
    public LinearLayout llWx;
    @BindView(R.id.iv_zfb)
    public RadioButton ivZfb;
    @BindView(R.id.ll_zfb)
    public LinearLayout llZfb;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    /**
     * Order read from the "data" extra. When it is absent, pay() refuses to proceed and no amount
     * is shown.
     */
    public CommonCreateOrderInfo data;
    /**
     * Value of the "type" extra, default 0. Only 1 changes the amount label.
     */
    public int type;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_type)
    public TextView tvType;

    /**
     * Guards run in a fixed order: missing user or token opens login, then a missing order or an
     * unselected method produces a toast. Each guard returns before any network call is made.
     */
    private void pay() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(data)) {
            toast("支付错误,请返回上一个页面重新尝试");
            return;
        }
        if (!ivWx.isChecked() && !ivZfb.isChecked()) {
            toast("请选择一种支付方式");
            return;
        }

        // Fresh user info is fetched instead of trusting the cached userInfo. On error the
        // callback does nothing, so the screen stays as it was without a message.
        userInfoPresenter.getUserInfo(userInfo.user_token, new UserInfoPresenter.OnUserInfoListener() {


            @Override
            public void getUserInfoSuccess(UserInfo temp) {
                Gotopay(temp);
            }

            @Override
            public void getUserInfoError() {

            }
        });
    }

    public UserInfoPresenter userInfoPresenter;

    /**
     * Both payment accounts must be bound whichever method is selected. An empty wxUid or
     * alipayAccount shows the bind dialog and stops here.
     */
    private void Gotopay(UserInfo info) {
        if (EmptyUtils.isEmpty(info)) {
            return;
        }
        if (EmptyUtils.isEmpty(info.wxUid)) {
            diplayBindDialog();
            return;
        }
        if (EmptyUtils.isEmpty(info.alipayAccount)) {
            diplayBindDialog();
            return;
        }
        // Channel code sent to the presenter: "1" when the WeChat button is checked, otherwise
        // "2". pay() has already ensured that one of the two is checked.
        if (ivWx.isChecked()) {
            payPreseter.pay(data.orderNo, String.valueOf(1), info.user_token);
        } else {
            payPreseter.pay(data.orderNo, String.valueOf(2), info.user_token);
        }

    }

    public PayPreseter payPreseter;

    @Override
    public void getIntentData(Intent intent) {
        type = intent.getIntExtra("type", 0);
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("data")) {
                data = (CommonCreateOrderInfo) intent.getSerializableExtra("data");
            }
        }

    }

    @Override
    public String getActionBarTitle() {
        return "收银台";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_pay;
    }

    /**
     * Reads type and data, so getIntentData must have run first. Otherwise the label shows the
     * generic text and no amount is set.
     */
    @Override
    public void initViewsAndEvents() {
        tvType.setText(type == 1 ? "咨询费" : "支付金额");
        // Registration is paired with removeListener in onDestroy so Alipay results stop reaching
        // a destroyed screen.
        PayListenerUtils.getInstance(mActivity).addListener(this);
        userInfoPresenter = new UserInfoPresenter(mActivity);
        payPreseter = new PayPreseter(mActivity, this);
        if (EmptyUtils.isNotEmpty(data)) {
            // The price goes through NumberUtils.multiply with a factor of "1" and the result is
            // displayed. A null payPrice leaves the amount blank.
            tvMoney.setText(EmptyUtils.isEmpty((Object) data.payPrice) ? "" : NumberUtils.multiply(data.payPrice + "", "1"));
        }
        initListener();
    }

    /**
     * The row taps make the choice exclusive by unchecking the other button before checking their
     * own.
     */
    @OnClick({R.id.ll_wx, R.id.ll_zfb, R.id.tv_pay})
    public void PayOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
                if (ivZfb.isChecked()) {
                    ivZfb.setChecked(false);
                }
                ivWx.setChecked(true);
                break;
            case R.id.ll_zfb:
                if (ivWx.isChecked()) {
                    ivWx.setChecked(false);
                }
                ivZfb.setChecked(true);
                break;
            case R.id.tv_pay:
                // AppUtils.isFastDoubleClick suppresses repeated taps so a single press starts at
                // most one payment request.
                if (!AppUtils.isFastDoubleClick()) {
                    pay();
                }
                break;
        }
    }

    /**
     * Tapping a RadioButton itself checks it. These listeners then uncheck the other button, so
     * exclusivity holds whether the user taps the row or the button.
     */
    private void initListener() {
        ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivZfb.isChecked()) {
                    ivZfb.setChecked(false);
                }
            }
        });
        ivZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivWx.isChecked()) {
                    ivWx.setChecked(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PayListenerUtils.getInstance(mActivity).removeListener(this);
    }

    /**
     * Alipay success path. It leaves this screen only when data and data.type are present, marking
     * paytype false before opening the success screen.
     */
    @Override
    public void onPaySuccess() {
        toast("支付宝支付成功");
        if (EmptyUtils.isNotEmpty(data)) {
            if (EmptyUtils.isNotEmpty(data.type)) {
                if (EmptyUtils.isNotEmpty(data)) {
                    data.paytype = false;
                    Goto.goToPaySuccess(mActivity, data);
                }

                finish();
            }
        }
    }

    @Override
    public void onPayError() {
    }

    @Override
    public void onPayCancel() {
        toast("支付取消");
    }

    private void sendEvent() {
        //发送消息
        switch (data.type) {
            case 1:
                EventBus.getDefault().post("EB_REFRESH_USER");
                EventBus.getDefault().post("PAY_SUCCESS");
                break;
            case 3:
                EventBus.getDefault().post("INJURY_SERVICE_PAY_SUCCESS");
                break;
            case 7:
                EventBus.getDefault().post("EB_REFRESH_USER");
                break;
        }
    }

    @Override
    public void payError() {
    }

    /**
     * payType echoes the channel code sent in Gotopay. For "1" the payload is JSON parsed into
     * WxPayBean; for "2" the raw string goes to Alipay. An empty payload shows a failure toast,
     * and any other code is ignored.
     */
    @Override
    public void paySuccess(String payString, String payType) {
        if (!EmptyUtils.isNotEmpty(payType)) {
            return;
        }

        switch (payType) {
            case "1"://微信支付
                if (EmptyUtils.isEmpty(payString)) {
                    toast("支付失败");
                    return;
                }

                WxPayBean payBean = JsonHelper.fromJson(payString, WxPayBean.class);
                PayUtils.getInstance(mActivity).toWXPay(payBean);
                break;
            case "2"://支付宝支付
                if (EmptyUtils.isEmpty(payString)) {
                    toast("支付失败");
                    return;
                }
                PayUtils.getInstance(mActivity).toAliPay(mActivity, payString);
                break;

            default:
        }
    }

    //绑定提示
    private void diplayBindDialog() {
        // The popup is displayed by calling show() on the BindDialog instance.
        BasePopupView bindDialog = (BasePopupView) new BindDialog(mActivity);
        new XPopup.Builder(mActivity).asCustom(bindDialog);
        bindDialog.show();
    }


    /**
     * WeChat results come back as string events. On "PAY_SUCCESS" the order is marked paytype
     * true, the success screen opens and this one finishes. Error and cancel events only show a
     * toast.
     */
    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        if (EmptyUtils.isNotEmpty(msg)) {
            switch (msg) {
                case "PAY_SUCCESS":
                    if (EmptyUtils.isNotEmpty(data)) {
                        data.paytype = true;
                        Goto.goToPaySuccess(mActivity, data);
                    }
                    finish();
                    toast("微信支付成功");
                    break;
                case "PAY_ERROR":
                    toast("微信支付错误");
                    break;
                case "PAY_CANCLE":
                    toast("微信支付取消");
                    break;
            }
        }
    }

    /**
     * Closes the screen when a posted Message carries arg1 9000; any other arg1 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message popupHint) {
        switch (popupHint.arg1) {
            case 9000:
                finish();
                break;

        }
    }

}
