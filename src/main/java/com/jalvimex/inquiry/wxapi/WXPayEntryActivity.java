/*
 * Receives the WeChat pay result intent and passes it to the WeChat SDK's handleIntent. In onResp
 * it posts one FusionType.PayState value on the default EventBus, then closes itself.
 */
package com.jalvimex.inquiry.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jalvimex.inquiry.common.FusionType;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调页：微信支付后由微信打开，把结果以 EventBus 发给 PayActivity 后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent dispatches the result to onReq or onResp on this activity.
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID").handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any errCode other than 0, -1 or -2 posts nothing, but the activity still finishes.
        switch (resp.errCode) {
            case 0://支付成功
                EventBus.getDefault().post(FusionType.PayState.PAY_SUCCESS);
                break;
            case -1://支付错误
                EventBus.getDefault().post(FusionType.PayState.PAY_ERROR);
                break;
            case -2://用户取消
                EventBus.getDefault().post(FusionType.PayState.PAY_CANCLE);
                break;
        }
        // Runs for every result, so this screen always closes once a response is handled.
        finish();
    }
}
