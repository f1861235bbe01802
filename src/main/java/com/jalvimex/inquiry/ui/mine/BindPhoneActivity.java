/*
 * Screen that binds a phone number to an account with an SMS code and then logs the user in. Both
 * buttons go through one click handler: the send button asks the send-message presenter for a
 * code, and the login button checks the input and asks the bind presenter to bind, using the type
 * and login token carried in the launching intent. The presenters answer through the success and
 * error callbacks below. On bind success the returned user is stored, a login event is posted, the
 * IM SDK login is started, and the screen is replaced by the main screen.
 */
package com.jalvimex.inquiry.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.AccountManger;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.common.ImProFileCallback;
import com.jalvimex.inquiry.ui.mine.helper.CountDownTimerBindPhoneUtils;
import com.jalvimex.inquiry.ui.mine.model.LoginInfo;
import com.jalvimex.inquiry.ui.mine.presenter.BindPhonePresenter;

import lib.framework.base.AppContextHolder;
import app.ui.util.EmptyUtils;
import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseTitleActivity implements BindPhonePresenter.IMerchantListView, BindPhonePresenter.ISendMessage {

    // The Tencent IM SDKAppID
    private static final int IM_APP_ID = 1400710529;

    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_vertify_code)
    public EditText etVertifyCode;
    @BindView(R.id.tv_send_message)
    public TextView tvSendMessage;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    /**
     * Reports bind results through the IMerchantListView callbacks, LoginSuccess and LoginError.
     */
    public BindPhonePresenter mPresenter;
    /**
     * Same presenter class, but it reports code-sending results through the ISendMessage
     * callbacks.
     */
    public BindPhonePresenter mSendMessagePresenter;
    /**
     * Bind type read from the intent; it stays -1 when the extra is absent, and then
     * bindPhoneAndLogin returns without doing anything.
     */
    public int type = -1;
    /**
     * Login result from the intent; its token goes with the bind request, and when it is null
     * binding is blocked.
     */
    public LoginInfo loginData;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public String getActionBarTitle() {
        return "绑定手机号";
    }

    @Override
    public void initViewsAndEvents() {
        // The activity implements both view interfaces, so the cast decides which constructor
        // overload each presenter uses, and so which set of callbacks it drives.
        mPresenter = new BindPhonePresenter(mActivity, (BindPhonePresenter.IMerchantListView) this);
        mSendMessagePresenter = new BindPhonePresenter(mActivity, (BindPhonePresenter.ISendMessage) this);
    }

    @Override
    public void getIntentData(Intent intent) {
        // A null intent leaves type at -1 and loginData null.
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("type")) {
                type = intent.getIntExtra("type", -1);
            }
            if (intent.hasExtra("data")) {
                loginData = (LoginInfo) intent.getSerializableExtra("data");
            }

        }
    }

    /**
     * One handler for both buttons; it branches on the clicked view's id.
     */
    @OnClick({R.id.tv_send_message, R.id.tv_login})
    public void OnBindPhoneViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_send_message:
                sendMessage();
                break;
            case R.id.tv_login:
                bindPhoneAndLogin();
                break;
            default:
                break;
        }

    }

    /**
     * 发送验证码
     */
    private void sendMessage() {
        // Only emptiness is checked before sending; the 11-character length rule applies only when
        // binding.
        if (EmptyUtils.isEmpty(etPhone.getText().toString())) {
            toast("电话号码不能为空");
            return;
        }
        mSendMessagePresenter.sendMessage(etPhone.getText().toString(), mActivity);

    }

    /**
     * 绑定手机号并登录
     */
    private void bindPhoneAndLogin() {
        if (EmptyUtils.isEmpty(etPhone.getText().toString())) {
            toast("电话号码不能为空");
            return;
        }
        if (EmptyUtils.isEmpty(etVertifyCode.getText().toString())) {
            toast("验证码不能为空");
            return;
        }
        // Exactly 11 characters are required, and this is checked after the emptiness checks; a
        // 10-digit entry such as 1380013800 gets the toast and is not sent.
        if(etPhone.getText().toString().length() != 11){
            toast("请输入正确的电话号码");
            return;
        }

        // Missing login data or a negative type stops here with no toast.
        if (EmptyUtils.isEmpty(loginData)) {
            return;
        }
        if (type < 0) {
            return;
        }

        // The type goes as text, so type 2 is sent as "2"; phone and code are read again from the
        // fields.
        mPresenter.bindPhone(String.valueOf(type)
                , etPhone.getText().toString()
                , etVertifyCode.getText().toString()
                , loginData.token);
    }


    //绑定或者登陆ok接口返回
    @Override
    public void LoginSuccess(UserInfo data) {
        // The user is stored and the login string event is posted before the asynchronous IM login
        // starts; finish and the jump to the main screen do not wait for the IM callbacks.
        toast("绑定手机号成功");
        AccountManger.getInstance(mActivity).setUserInfo(data);
        EventBus.getDefault().post("EB_LOGIN_SUCCESS");
        requestData(data);
        finish();
        Goto.goMain(mActivity);
    }

    //绑定或者登陆接口错误返回
    @Override
    public void LoginError(BaseBean<String> bean) {
        // Keeps the default text unless the bean and its msg are both non-empty.
        String failReason = "绑定手机号失败,请重试";
        if (!EmptyUtils.isEmpty(bean)) {
            if (!EmptyUtils.isEmpty(bean.msg)) {
                failReason = bean.msg;
            }
        }
        toast(failReason);
    }

    //发送验证码成功
    @Override
    public void SendMessageSuccess() {
        toast("验证码发送成功");
        // Hands the send button to a countdown of 60000 ms in 1000 ms ticks, so 60 ticks over one
        // minute.
        new CountDownTimerBindPhoneUtils(tvSendMessage, 60000, 1000).start();


    }

    //发送验证码失败
    @Override
    public void SendMessageError(BaseBean bean) {
        // A null bean keeps the default text, a bean with a message shows that message, and
        // otherwise the toast text is empty.
        String failReason = "验证码发送失败,请重试";
        if (EmptyUtils.isEmpty(bean)) {
            failReason = "验证码发送失败,请重试";
        } else if (!EmptyUtils.isEmpty(bean.msg)) {
            failReason = bean.msg;
        } else {
            failReason = "";
        }
        toast(failReason);
    }

    /**
     * Logs the user into the IM SDK with imId and userSig; it returns early when the user or its
     * user_token is empty.
     */
    private void requestData(UserInfo userInfo) {
        if (EmptyUtils.isEmpty(userInfo)) {
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            return;
        }
        // When a saved init state exists and is false, the SDK is initialized first and the result
        // is saved for later calls; otherwise init is taken as done. Both branches then run the
        // same login sequence.
        if (EmptyUtils.isNotEmpty(SpUtils.getSDKInitState()) && !SpUtils.getSDKInitState()) {
            boolean ok = TUILogin.init(AppContextHolder.get(), IM_APP_ID, null, null);
            SpUtils.saveSDKInitState(ok);
            // An existing IM session is logged out first, and the new login starts only in the
            // logout success callback; if logout fails, no login happens.
            if (TUILogin.isUserLogined()) {
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onSuccess() {
                        TUILogin.login(AppContextHolder.get(), IM_APP_ID, userInfo.imId, userInfo.userSig, new TUICallback() {
                            @Override
                            public void onError(int i, String s) {
                                toast(s);
                            }

                            @Override
                            public void onSuccess() {
                                // After login the nickname and avatar are set locally in TUIConfig
                                // and then sent to the server by setSelfProfile, whose result is
                                // ignored.
                                V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                                v2TIMUserFullInfo.setFaceUrl(userInfo.avatar);
                                v2TIMUserFullInfo.setNickname(userInfo.nickName);
                                TUIConfig.setSelfInfo(v2TIMUserFullInfo);
                                setSelfProfile(userInfo.nickName, userInfo.avatar, new ImProFileCallback.ActionCallback() {
                                    @Override
                                    public void onCallback(int code, String msg) {
                                    }
                                });
                            }
                        });
                    }
                });
            } else {
                // No current session, so the login starts at once.
                TUILogin.login(AppContextHolder.get(), IM_APP_ID, userInfo.imId, userInfo.userSig, new TUICallback() {
                    @Override
                    public void onError(int i, String s) {
                        toast(s);

                    }

                    @Override
                    public void onSuccess() {
                        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                        v2TIMUserFullInfo.setFaceUrl(userInfo.avatar);
                        v2TIMUserFullInfo.setNickname(userInfo.nickName);
                        TUIConfig.setSelfInfo(v2TIMUserFullInfo);
                        setSelfProfile(userInfo.nickName, userInfo.avatar, new ImProFileCallback.ActionCallback() {
                            @Override
                            public void onCallback(int code, String msg) {

                            }
                        });
                    }
                });
            }

        } else {

            // Same logout-then-login sequence as the init branch above.
            if (TUILogin.isUserLogined()) {
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onSuccess() {
                        TUILogin.login(AppContextHolder.get(), IM_APP_ID, userInfo.imId, userInfo.userSig, new TUICallback() {
                            @Override
                            public void onError(int i, String s) {
                                toast(s);
                            }

                            @Override
                            public void onSuccess() {
                                V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                                v2TIMUserFullInfo.setFaceUrl(userInfo.avatar);
                                v2TIMUserFullInfo.setNickname(userInfo.nickName);
                                TUIConfig.setSelfInfo(v2TIMUserFullInfo);
                                setSelfProfile(userInfo.nickName, userInfo.avatar, new ImProFileCallback.ActionCallback() {
                                    @Override
                                    public void onCallback(int code, String msg) {
                                    }
                                });
                            }
                        });
                    }
                });
            } else {
                // No current session, so the login starts at once.
                TUILogin.login(AppContextHolder.get(), IM_APP_ID, userInfo.imId, userInfo.userSig, new TUICallback() {
                    @Override
                    public void onError(int i, String s) {
                        toast(s);

                    }

                    @Override
                    public void onSuccess() {
                        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                        v2TIMUserFullInfo.setFaceUrl(userInfo.avatar);
                        v2TIMUserFullInfo.setNickname(userInfo.nickName);
                        TUIConfig.setSelfInfo(v2TIMUserFullInfo);
                        setSelfProfile(userInfo.nickName, userInfo.avatar, new ImProFileCallback.ActionCallback() {
                            @Override
                            public void onCallback(int code, String msg) {

                            }
                        });
                    }
                });
            }
        }

    }

    /**
     * Sends the nickname and avatar as the user's own SDK profile. The callback may be null; on
     * success it gets code 0 and a fixed message, and on failure it gets the SDK's error code and
     * description.
     */
    public void setSelfProfile(String nickName, String avatar, final ImProFileCallback.ActionCallback callback) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickName);
        info.setFaceUrl(avatar);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCallback(0, "set profile success.");
                }
            }
        });

    }

}
