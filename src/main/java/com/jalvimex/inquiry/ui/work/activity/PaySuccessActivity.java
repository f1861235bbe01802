/*
 * Shows a payment confirmation for the order passed in the intent and, for orders of type 5,
 * prepares a group chat with the other party. initViewsAndEvents creates two presenters, each with
 * this activity as its listener, so their results fill imData and imInfo through the listener
 * methods at the end. initData then copies the order fields into the views. The chat button reuses
 * those cached results or re-requests whichever one is missing, and startChat builds a Bundle and
 * opens "GroupActivity" through TUICore. The back button returns to the main screen and posts
 * "main" on the default EventBus.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.TUICore;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.currency.presenter.UserInfoPresenter;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.work.model.ImGroupInfo;
import com.jalvimex.inquiry.ui.work.model.ImModle;
import com.jalvimex.inquiry.ui.work.presenter.PaySuccessPresenter;

import app.ui.util.EmptyUtils;
import app.core.text.util.StringUtils;

public class PaySuccessActivity extends BaseTitleActivity implements PaySuccessPresenter.OnInjuryChatInfoSuccessListener, PaySuccessPresenter.OnInjuryPaySuccessListener {

    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_start_chat)
    public ShapeTextView tvStartChat;
    @BindView(R.id.tv_back)
    public ShapeTextView tvBack;
    @BindView(R.id.tv_pay_type)
    public TextView tvPayType;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.ll_pay)
    public LinearLayout llPay;
    public UserInfoPresenter userSignPresenter;//用户状态
    /**
     * Order read from the "data" extra; when absent it stays null, and both initData and the chat
     * click return early.
     */
    public CommonCreateOrderInfo data;
    /**
     * Result of injuryPaySuccess. startChat needs it and requests it again when it is still null.
     */
    public ImModle imData;
    /**
     * Group chat details; startChat requires its imGroupId and otherPartyImId before it opens the
     * chat.
     */
    public ImGroupInfo imInfo;
    /**
     * Two instances of the same presenter class, each built with a different listener type so its
     * responses reach the matching callback methods below.
     */
    public PaySuccessPresenter mPresenter;
    public PaySuccessPresenter chatInfoPresenter;

    @Override
    public String getActionBarTitle() {
        return "支付成功";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void getIntentData(Intent intent) {
        // The cast assumes the extra holds a CommonCreateOrderInfo; any other serializable type
        // throws ClassCastException.
        if (intent.hasExtra("data")) {
            data = (CommonCreateOrderInfo) intent.getSerializableExtra("data");
        }
    }


    @Override
    public void initViewsAndEvents() {
        userSignPresenter = new UserInfoPresenter(mActivity);
        // The activity implements both listener interfaces, so the casts pick which listener type
        // each presenter is constructed with.
        mPresenter = new PaySuccessPresenter(mActivity, (PaySuccessPresenter.OnInjuryPaySuccessListener) this);
        chatInfoPresenter = new PaySuccessPresenter(mActivity, (PaySuccessPresenter.OnInjuryChatInfoSuccessListener) this);

        // The chat data is prefetched only for type 5 orders with a logged-in user. Otherwise the
        // chat button keeps its layout visibility, and imData and imInfo stay null until a click
        // requests them.
        if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.type) && data.type == 5 &&
                EmptyUtils.isNotEmpty(userInfo) &&
                EmptyUtils.isNotEmpty(userInfo.user_token)) {
            mPresenter.injuryPaySuccess(
                    data.orderNo,
                    userInfo.user_token);
            // The order id is sent as text, so an orderId of 123 goes out as "123".
            chatInfoPresenter.injuryPeopleInfo(String.valueOf(data.orderId), userInfo.user_token);
            tvStartChat.setVisibility(View.VISIBLE);
        }
        initData();
        initListener();
    }


    private void initData() {

        // Without an order the views keep their layout text.
        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        tvTime.setText(EmptyUtils.isEmpty(data.createTime) ? "" : data.createTime);
        tvOrderNum.setText(EmptyUtils.isEmpty(data.orderNo) ? "" : data.orderNo);
        // String.valueOf shows the price as stored, with no currency formatting.
        tvPrice.setText(!EmptyUtils.isEmpty(data.payPrice) ? String.valueOf(data.payPrice) : "");
        // paytype acts as a three-state flag. true shows the first label, false the second, and
        // null hides the whole payment row.
        if (EmptyUtils.isNotEmpty(data.paytype)) {
            llPay.setVisibility(View.VISIBLE);
            if (data.paytype) {
                tvPayType.setText("微信支付");
            } else {
                tvPayType.setText("支付宝支付");
            }
        } else {
            llPay.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity finishes after navigating so that back does not return to this
                // confirmation.
                Goto.goMain(mActivity);
                org.greenrobot.eventbus.EventBus.getDefault().post("main");
                PaySuccessActivity.this.finish();
            }
        });
        tvStartChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(EmptyUtils.isEmpty(data)){
                    return;
                }
                if(EmptyUtils.isEmpty(data.orderNo)){
                    return;
                }
                // When imData is missing, the click requests it first and only then chains to the
                // group info, so both are set before startChat runs. A failed request leaves the
                // click without effect.
                if(EmptyUtils.isEmpty(imData)){
                    mPresenter.injuryPaySuccess(
                            data.orderNo,
                            userInfo.user_token, new PaySuccessPresenter.OnInjuryPaySuccessListener() {

                                @Override
                                public void getInjuryImInfoSuccess(ImModle data) {
                                    imData = data;
                                    if (EmptyUtils.isEmpty(imInfo)) {
                                        // The class-qualified data is needed because the callback
                                        // parameter named data hides the order field.
                                        chatInfoPresenter.injuryPeopleInfo(String.valueOf(PaySuccessActivity.this.data.orderId), userInfo.user_token, new PaySuccessPresenter.OnInjuryChatInfoSuccessListener() {
                                            @Override
                                            public void getInjuryChatInfoSuccess(ImGroupInfo data) {
                                                imInfo = data;
                                                startChat();
                                                // This path finishes the activity itself after
                                                // startChat.
                                                finish();
                                            }

                                            @Override
                                            public void getInjuryChatInfoError() {

                                            }
                                        });
                                    } else {
                                        startChat();
                                    }
                                }

                                @Override
                                public void getInjuryImInfoError() {

                                }
                            });
                    return;
                }
                // imData is already cached, so only the group info may still need fetching.
                if (EmptyUtils.isEmpty(imInfo)) {
                    chatInfoPresenter.injuryPeopleInfo(String.valueOf(data.orderId),
                            userInfo.user_token, new PaySuccessPresenter.OnInjuryChatInfoSuccessListener() {
                                @Override
                                public void getInjuryChatInfoSuccess(ImGroupInfo data) {
                                    imInfo = data;
                                    startChat();
                                }

                                @Override
                                public void getInjuryChatInfoError() {

                                }
                            });
                } else {
                    startChat();
                }
            }
        });


    }

    /**
     * Opens the chat only when a user and token exist; otherwise it shows the login prompt.
     * Missing group id or other-party IM id makes it return silently.
     */
    private void startChat() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(imInfo.imGroupId)) {
            return;
        }
        if (EmptyUtils.isEmpty(imInfo.otherPartyImId)) {
            return;
        }
        // A missing imData is fetched first, and the chat opens inside the callback instead.
        if (EmptyUtils.isEmpty(imData)) {
            mPresenter.injuryPaySuccess(
                    data.orderNo,
                    userInfo.user_token, new PaySuccessPresenter.OnInjuryPaySuccessListener() {
                        @Override
                        public void getInjuryImInfoSuccess(ImModle data) {
                            imData = data;
                            Bundle bundle = new Bundle();
                            bundle.putInt("chatType", 2);
                            bundle.putString("chatId", imInfo.imGroupId);
                            bundle.putString("user_nick_name", String.valueOf(userInfo.nickName));
                            bundle.putString("doctorid", String.valueOf(imInfo.otherParty));
                            bundle.putString("doctorinfoid", String.valueOf(imInfo.otherParty));
                            {
                                // The "d_" prefix is stripped from the IM id, so "d_1024" becomes
                                // "1024".
                                bundle.putString("doctoruserid",
                                        String.valueOf(StringUtils.removePrefix(imInfo.otherPartyImId,"d_")));
                            }
                            bundle.putString("doctorntoken", userInfo.user_token);
                            bundle.putString("OTHER_PARTEY", String.valueOf(imInfo.otherParty));
                            bundle.putString("user_if_self", String.valueOf(userInfo.userId));
                            // When doctorName is empty, the chat title falls back to "问诊".
                            bundle.putString("chatName", EmptyUtils.isEmpty(imInfo.doctorName) ? "问诊" : String.valueOf(imInfo.doctorName));
                            // Opens the chat screen registered under the name "GroupActivity" with
                            // these extras.
                            TUICore.startActivity("GroupActivity", bundle);
                            finish();
                        }

                        @Override
                        public void getInjuryImInfoError() {

                        }
                    });
            return;
        }
        // The keys here match the callback branch above; any key added to one branch must also be
        // added to the other.
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 2);
        bundle.putString("chatId", imInfo.imGroupId);
        bundle.putString("user_nick_name", String.valueOf(userInfo.nickName));
        bundle.putString("doctorid", String.valueOf(imInfo.otherParty));
        bundle.putString("doctorinfoid", String.valueOf(imInfo.otherParty));
        {
            bundle.putString("doctoruserid",
                    String.valueOf(StringUtils.removePrefix(imInfo.otherPartyImId,"d_")));
        }
        bundle.putString("OTHER_PARTEY", String.valueOf(imInfo.otherParty));
        bundle.putString("doctorntoken", userInfo.user_token);
        bundle.putString("user_if_self", String.valueOf(userInfo.userId));
        bundle.putString("chatName", EmptyUtils.isEmpty(imInfo.doctorName) ? "问诊" : String.valueOf(imInfo.doctorName));
        TUICore.startActivity("GroupActivity", bundle);
        finish();
    }



    @Override
    public void getInjuryChatInfoSuccess(ImGroupInfo data) {
        if (EmptyUtils.isNotEmpty(data)) {
            imInfo = data;
        }
    }

    @Override
    public void getInjuryChatInfoError() {

    }


    @Override
    public void getInjuryImInfoSuccess(ImModle data) {
        imData = data;
    }

    @Override
    public void getInjuryImInfoError() {

    }
}
