/*
 * Checks that the user can receive a code on the current phone number before letting them change
 * it. Setup starts a user-info fetch with the session token. Its result, stored in userInfoDetail,
 * supplies the number both buttons use, so neither sends a request until that fetch has succeeded.
 * The send button asks for a code to that number and starts a 60-second countdown when it is sent.
 * The confirm button submits the number with the typed code, and a successful check opens the
 * change-phone screen and closes this one.
 */
package com.jalvimex.inquiry.ui.mine.activity.userInfochangephone;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.home.presenter.UserInfoPresenter;
import com.jalvimex.inquiry.ui.mine.helper.CountDownTimerBindPhoneUtils;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterBindPhonePresenter;

import app.ui.util.EmptyUtils;
import app.core.text.util.StringUtils;

public class MyCenterVertifyPhoneNumActivity extends BaseTitleActivity implements UserInfoPresenter.OnUserInfoListener, MyCenterBindPhonePresenter.OnVertifyPhoneListener,MyCenterBindPhonePresenter.OnSendMessageListener {

    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.new_msg_edit)
    public EditText newMsgEdit;
    @BindView(R.id.new_phone_send)
    public TextView newPhoneSend;
    @BindView(R.id.new_phone_btn)
    public ShapeTextView newPhoneBtn;

    public UserInfoPresenter userInfoPresenter;
    public MyCenterBindPhonePresenter vertifyPhonePresenter;
    public MyCenterBindPhonePresenter messagePresenter;

    /**
     * Stays null until getUserInfoSuccess receives a non-empty result. The click handlers read the
     * number from here, not from userInfo.
     */
    public UserInfo userInfoDetail;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_vertify_phone_num;
    }

    @Override
    public void getIntentData(Intent it) {

    }

    @Override
    public void initViewsAndEvents() {
        userInfoPresenter = new UserInfoPresenter(mActivity,this);
        vertifyPhonePresenter = new MyCenterBindPhonePresenter((Context) mActivity, (MyCenterBindPhonePresenter.OnVertifyPhoneListener) this);
        messagePresenter = new MyCenterBindPhonePresenter((Context) mActivity, (MyCenterBindPhonePresenter.OnSendMessageListener) this);
        // The fetch starts before the click listeners are attached. A click that comes before it
        // answers is caught by the userInfoDetail checks below.
        userInfoPresenter.getUserInfo(userInfo.user_token);
        newPhoneSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isEmpty(userInfo)){
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(userInfo.user_token)){
                    displayLogin();
                    return;
                }
                // Without the fetched details there is no number to send the code to, so the click
                // ends with a failure toast.
                if (EmptyUtils.isEmpty(userInfoDetail)){
                    toast("发送验证码失败");
                    return;
                }
                if (EmptyUtils.isEmpty(userInfoDetail.phonenumber)){
                    toast("发送验证码失败");
                    return;
                }
                if (EmptyUtils.isEmpty(messagePresenter)){
                    return;
                }
                messagePresenter.sendMessage(userInfoDetail.phonenumber, mActivity);
            }
        });

        newPhoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isEmpty(userInfo)){
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(userInfo.user_token)){
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(userInfoDetail)){
                    toast("验证失败");
                    return;
                }
                if (EmptyUtils.isEmpty(userInfoDetail.phonenumber)){
                    toast("验证失败");
                    return;
                }
                // Here the code is not trimmed before the empty check, so input made only of
                // spaces gets through.
                if (EmptyUtils.isEmpty(newMsgEdit.getText().toString())){
                    toast("请输入验证码");
                    return;
                }
                // The number comes from the fetched details, so the user never types it on this
                // screen.
                vertifyPhonePresenter.vertifyPhone(userInfoDetail.phonenumber,newMsgEdit.getText().toString(),mActivity,userInfo.user_token);
            }
        });
    }

    @Override
    public String getActionBarTitle() {
        return "更换手机号";
    }

    @Override
    public void vertifyPhoneSuccess() {
        toast("验证手机号成功");
        // The next screen is opened before finish(), so this verification screen does not stay
        // behind it.
        Goto.goToChangePhone(mActivity);
        finish();
    }

    @Override
    public void vertifyPhoneError(BaseBean data) {
        String errMsg = "验证手机号失败";
        if (!EmptyUtils.isEmpty(data) && !EmptyUtils.isEmpty(data.msg)){
            errMsg = data.msg;
        }
        toast(errMsg);
    }

    @Override
    public void sendMessageSuccess() {
        toast("发送验证码成功");
        // Each sent code starts a new timer on the send button: 60000 ms in total with a tick
        // every 1000 ms.
        CountDownTimerBindPhoneUtils timer = new CountDownTimerBindPhoneUtils(newPhoneSend, 60000L, 1000L);
        timer.start();
    }

    @Override
    public void getUserInfoSuccess(UserInfo info) {
        if (EmptyUtils.isEmpty(info)){
            return;
        }
        userInfoDetail = info;
        // The label is built from userInfo, not from the fetched info. The length > 7 check keeps
        // the bounds 4 and 7 inside the string before the substring is taken.
        if (EmptyUtils.isNotEmpty(userInfo.phonenumber) && userInfo.phonenumber.length() > 7){
            String newPhone = StringUtils.substring(userInfo.phonenumber,4,7);
            tvPhone.setText("您现在更换的手机号为"+newPhone);
        }
    }

    @Override
    public void getUserInfoError() {

    }
}
