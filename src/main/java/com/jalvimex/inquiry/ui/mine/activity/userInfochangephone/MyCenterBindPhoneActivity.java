/*
 * Lets a logged-in user bind a new phone number in two steps. The send button asks one presenter
 * for a verification code for the typed number, and the confirm button passes the number and code
 * to a second presenter. Both presenters report back through the listener interfaces this activity
 * implements. A sent code starts a 60-second countdown on the send button. A successful change
 * writes the number into the shared user info, saves it via AccountManger, posts a "user_info"
 * event and closes the screen, and every click checks login state and input before making any
 * request.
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
import com.jalvimex.inquiry.common.AccountManger;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.mine.helper.CountDownTimerBindPhoneUtils;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterBindPhonePresenter;

import app.ui.util.EmptyUtils;

public class MyCenterBindPhoneActivity extends BaseTitleActivity implements MyCenterBindPhonePresenter.OnSendMessageListener, MyCenterBindPhonePresenter.OnChangePhoneListener {

    @BindView(R.id.new_phone_edit)
    public EditText newPhoneEdit;
    @BindView(R.id.new_msg_edit)
    public EditText newMsgEdit;
    @BindView(R.id.new_phone_send)
    public TextView newPhoneSend;
    @BindView(R.id.new_phone_btn)
    public ShapeTextView newPhoneBtn;

    /**
     * Both fields hold the same presenter class but are built with different listener types, so
     * each one is tied to one callback interface of this activity.
     */
    public MyCenterBindPhonePresenter messagePresenter;
    public MyCenterBindPhonePresenter changePresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_bind_phone;
    }

    @Override
    public void getIntentData(Intent it) {

    }

    @Override
    public void initViewsAndEvents() {
        // The casts fix which listener interface `this` is passed as, because the activity
        // implements both and each presenter must get only one role.
        messagePresenter = new MyCenterBindPhonePresenter((Context) mActivity, (MyCenterBindPhonePresenter.OnSendMessageListener) this);
        changePresenter = new MyCenterBindPhonePresenter((Context) mActivity, (MyCenterBindPhonePresenter.OnChangePhoneListener) this);
        newPhoneSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing user object or an empty token counts as logged out, and the click
                // stops after displayLogin without any request.
                if (EmptyUtils.isEmpty(userInfo)){
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(userInfo.user_token)){
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(newPhoneEdit.getText().toString())){
                    toast("电话号码不能为空");
                    return;
                }
                // Only a length of exactly 11 passes. A 10-character entry, for example, shows the
                // error toast, and the characters themselves are not checked.
                if (newPhoneEdit.getText().toString().length() != 11){
                    toast("电话号码错误");
                    return;
                }
                // The presenters are created above before either click listener is attached, so
                // this return only fires if the field has been cleared since.
                if (EmptyUtils.isEmpty(messagePresenter)){
                    return;
                }
                messagePresenter.sendMessage(newPhoneEdit.getText().toString(), mActivity);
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
                if (EmptyUtils.isEmpty(newPhoneEdit.getText().toString())){
                    toast("电话号码不能为空");
                    return;
                }
                if (newPhoneEdit.getText().toString().length() != 11){
                    toast("电话号码错误");
                    return;
                }
                // The code is checked after trimming, so input made only of spaces is rejected,
                // but the untrimmed text is what gets passed on.
                if (EmptyUtils.isEmpty(newMsgEdit.getText().toString().trim())){
                    toast("验证码不能为空");
                    return;
                }
                if (EmptyUtils.isEmpty(changePresenter)){
                    return;
                }

                // The number and code are passed as typed, together with the session token of the
                // logged-in user.
                changePresenter.changePhone(newPhoneEdit.getText().toString(), newMsgEdit.getText().toString(), mActivity,userInfo.user_token);
            }
        });
    }

    @Override
    public String getActionBarTitle() {
        return "绑定新手机号";
    }

    @Override
    public void sendMessageSuccess() {
        toast("发送验证码成功");
        // Each success builds a new timer on the send button: 60000 ms in total with a tick every
        // 1000 ms, which gives 60 ticks.
        CountDownTimerBindPhoneUtils timer = new CountDownTimerBindPhoneUtils(newPhoneSend, 60000L, 1000L);
        timer.start();
    }

    @Override
    public void changePhoneSuccess(String phone) {
        toast("手机号修改成功");
        // The shared userInfo object is changed in place before it is saved, so this object and
        // the stored account hold the same number.
        userInfo.phonenumber = phone;
        AccountManger.getInstance(mActivity).updateUserInfo(userInfo);
        // Notify listeners that the user info has changed
        org.greenrobot.eventbus.EventBus.getDefault().post("user_info");
        // finish() comes after the save and the event post, so the screen only closes once the new
        // number has been recorded.
        finish();
    }

    @Override
    public void changePhoneError(BaseBean data) {
        String errMsg = "验证手机号失败";
        // The default text is used when either the response or its msg is empty.
        if (!EmptyUtils.isEmpty(data) && !EmptyUtils.isEmpty(data.msg)){
            errMsg = data.msg;
        }
        toast(errMsg);
    }
}
