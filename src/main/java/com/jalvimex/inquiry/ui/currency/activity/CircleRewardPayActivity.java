/*
 * Screen for paying for a gift order passed in through the intent. getIntentData stores the order,
 * and initViewsAndEvents builds one presenter for user and order calls plus one presenter per
 * payment channel. A tap on tv_pay runs goPay, which checks the cached login, then asks the server
 * for the current user and hands it to pay. The activity also serves as the listener for the
 * payment and order presenters, so their results come back through its callback methods.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.ui.currency.model.GiftInfo;
import com.jalvimex.inquiry.ui.currency.presenter.CircleRewardPayPresenter;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.home.presenter.CommonPayPresenter;

import app.ui.util.EmptyUtils;

public class CircleRewardPayActivity  extends BaseTitleActivity implements
        CommonPayPresenter.OnWechatPayListener
        , CommonPayPresenter.OnAlipayPayListener
        , CircleRewardPayPresenter.OnCreateActivityGoodsOrderListener {

    @BindView(R.id.ll_wx)
    public LinearLayout llWx;
    @BindView(R.id.ll_zfb)
    public LinearLayout llZfb;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.iv_wx)
    public RadioButton ivWx;
    @BindView(R.id.iv_zfb)
    public RadioButton ivZfb;

    /**
     * Order from the "data" intent extra; it stays null when the extra is missing, and goPay then
     * returns without doing anything.
     */
    public CommonCreateOrderInfo data;

    public CircleRewardPayPresenter mPresenter;
    public CommonPayPresenter alipay;
    public CommonPayPresenter wechatPay;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_pay;
    }

    @Override
    public String getActionBarTitle() {
        return "购买礼物";
    }

    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent) && intent.hasExtra("data")) {
            data = (CommonCreateOrderInfo) intent.getSerializableExtra("data");
        }
    }

    @Override
    public void initViewsAndEvents() {
        mPresenter = new CircleRewardPayPresenter(mActivity,this);
        // The activity implements both payment listener interfaces, so each cast decides which
        // callback set the new presenter is given: alipay reports to the Alipay methods, wechatPay
        // to the WeChat ones.
        alipay = new CommonPayPresenter((Context) mActivity, (CommonPayPresenter.OnAlipayPayListener) this);
        wechatPay = new CommonPayPresenter((Context) mActivity, (CommonPayPresenter.OnWechatPayListener) this);
    }


    private void goPay() {
        // Checks run in order: no cached user or an empty token opens the login screen, and a
        // missing order stops silently; only then is the server asked for fresh user info.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(data)) {
            return;
        }

        mPresenter.getUserInfo(userInfo.user_token, new CircleRewardPayPresenter.OnUserInfoListener() {
            @Override
            public void getUserInfoSuccess(UserInfo data) {
                // The parameter here is the fetched user and hides the order field of the same
                // name.
                pay(data);
            }

            @Override
            public void getUserInfoError() {

            }
        });
    }

    private void pay(UserInfo userInfo) {
        if (EmptyUtils.isEmpty(userInfo)) {
            return;
        }
        // Decides from the freshly fetched user, not the cached one: an empty superiorIsBindWx
        // leads to displayCompletePayInfoDialog, and any other value ends the method.
        if (EmptyUtils.isEmpty(userInfo.superiorIsBindWx)) {
            displayCompletePayInfoDialog();
        }
    }

    private void displayCompletePayInfoDialog() {

    }

    @OnClick({R.id.tv_pay})
    public void CirclePayOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                goPay();
                break;
            default:
                break;
        }
    }

    @Override
    public void onWechatPayError() {

    }

    @Override
    public void onWechatPaySuccess(String data) {

    }

    @Override
    public void onAlipayPaySuccess(String data) {

    }

    @Override
    public void onAlipayPayError() {

    }

    @Override
    public void getGoodsOrderInfoError() {

    }

    @Override
    public void getGoodsOrderInfoSuccess(CommonCreateOrderInfo createOrderInfo, GiftInfo addressInfo, String fragmentDialog) {

    }

}
