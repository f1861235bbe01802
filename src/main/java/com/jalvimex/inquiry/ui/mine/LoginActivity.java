/*
 * Runs a phone-number login screen. The user asks for an SMS code, types it in (plus an invite
 * code when the server allows one) and signs in, or signs in through QQ or WeChat via ShareSDK.
 * initViewsAndEvents creates three AccountPresenter instances, each given this activity under a
 * different callback interface, so their results come back to LoginSuccess/LoginError, the
 * SendMessage* methods and loginByThird*. A successful phone login stores the user info and token,
 * starts the Tencent IM login in requestData, then finishes and opens the main screen. Butter
 * Knife binds the views and sends every click to onViewClicked.
 */
package com.jalvimex.inquiry.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.MobSDK;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.AccountManger;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.Utils.SharedPreferencesHelper;
import com.jalvimex.inquiry.ui.common.ImProFileCallback;
import com.jalvimex.inquiry.ui.mine.model.LoginInfo;
import com.jalvimex.inquiry.ui.mine.model.PhoneBindInfo;
import com.jalvimex.inquiry.ui.mine.presenter.AccountPresenter;

import lib.framework.base.AppContextHolder;
import com.example.framwork.app.ActivityStackManager;
import app.net.response.BaseResponse;
import app.ui.util.EmptyUtils;
import app.ui.util.SmsCountDownTimer;
import app.ui.util.ToastUtil2;

import java.util.HashMap;

public class LoginActivity extends BaseActivity implements AccountPresenter.IMerchantListView, AccountPresenter.ISendMessage, AccountPresenter.LoginByThirdListener {


    /**
     * Butter Knife fills these fields from the layout when the activity binds and clears them on
     * unbind, so they must not be private and are valid only between those two points.
     */
    @BindView(R.id.view_top)
    public View viewTop;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.img_logo)
    public ImageView imgLogo;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.edt_phone)
    public EditText edtPhone;
    @BindView(R.id.rlyt_code)
    public RelativeLayout rlytCode;
    @BindView(R.id.iv_watch)
    public ImageView ivWatch;
    @BindView(R.id.edt_code)
    public EditText edtCode;
    @BindView(R.id.rlyt_pwd)
    public RelativeLayout rlytPwd;
    @BindView(R.id.iv_invite)
    public ImageView ivInvite;
    @BindView(R.id.edt_invite)
    public EditText edtInvite;
    @BindView(R.id.rlyt_invite)
    public RelativeLayout rlytInvite;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.tv_pwd_login)
    public TextView tvPwdLogin;
    @BindView(R.id.tv_register_account)
    public TextView tvRegisterAccount;
    @BindView(R.id.tv_forget_password)
    public TextView tvForgetPassword;
    @BindView(R.id.iv_wx_login)
    public ImageView ivWxLogin;
    @BindView(R.id.iv_qq_login)
    public ImageView ivQqLogin;
    @BindView(R.id.check)
    public CheckBox check;

    /**
     * Presenter created with this activity as its IMerchantListView; onViewClicked uses it for the
     * phone-and-code login.
     */
    public AccountPresenter loginP;

    /**
     * True means the next tap on the eye icon reveals the text of edtCode; each tap flips it.
     */
    public boolean isEyePassword = true;

    //短信验证码
    public AccountPresenter RP;

    /**
     * Created with the three-argument constructor, passing this activity for two callback roles;
     * the QQ and WeChat flows call loginByThird on it.
     */
    public AccountPresenter thirdPresenter;
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    public void getIntentData(Intent intent) {

    }
    /**
     * These flags are returned to BaseActivity: a translucent status bar is requested and the
     * other two status bar options are turned off.
     */
    @Override
    public boolean setStatusBarTrans() {
        return true;
    }
    @Override
    public boolean setStatusBarColor() {
        return false;
    }
    @Override
    public boolean setStatusBar() {
        return false;
    }

    /**
     * The presenters are created before the logged-in check, so they exist even when the activity
     * goes straight to the main screen and finishes.
     */
    @Override
    public void initViewsAndEvents() {
        ActivityStackManager.getInstance().addActivity(LoginActivity.class);
        // The explicit casts choose which constructor overload applies, and so which callback
        // interface the presenter reports through.
        loginP = new AccountPresenter((Context) mActivity, (AccountPresenter.IMerchantListView) this);
        RP = new AccountPresenter((Context) mActivity, (AccountPresenter.ISendMessage) this);

        thirdPresenter = new AccountPresenter(mActivity, this,this);

        if (isLogin(false)) {
            Goto.goMain(mActivity);
            finish();
        }
    }

    /**
     * Asks AccountManger for the stored user info, then runs the base implementation.
     */
    @Override
    public void initPUserInfo() {
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @OnClick({R.id.tv_code, R.id.iv_watch, R.id.tv_login, R.id.iv_wx_login, R.id.iv_qq_login, R.id.tv_user, R.id.tv_privte})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // The SMS request goes out only after checkMsg passes; its result arrives in
                // SendMessageForLogin or SendMessageError.
                if (checkMsg()) {
                    RP.sendMessageForLogin(edtPhone.getText().toString(), mActivity);
                }
                break;
            case R.id.iv_watch:
                // When the flag is true, the code is shown in plain text with the open-eye icon;
                // when false, it is masked again with the closed-eye icon. The flag is flipped
                // after either branch, so taps alternate.
                if (isEyePassword) {
                    ivWatch.setImageResource(R.mipmap.ic_login_yes_watch_pwd);
                    edtCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivWatch.setImageResource(R.mipmap.ic_login_no_watch_pwd);
                    edtCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isEyePassword = !isEyePassword;
                break;
            case R.id.tv_login:
                if (checkLogin()) {
                    // An empty invite field is sent as an empty string, otherwise its text as
                    // typed.
                    loginP.loginAndGetUserInfo(edtPhone.getText().toString(), edtCode.getText().toString(),
                            (EmptyUtils.isEmpty(edtInvite.getText().toString())) ? "" : edtInvite.getText().toString(), mActivity);
                }
                break;
            case R.id.iv_wx_login:
                LoginWeChat();
                break;
            case R.id.iv_qq_login:
                LoginQQ();
                break;
            // The agreement page is chosen by number: tv_privte opens page 1 and tv_user opens
            // page 2.
            case R.id.tv_privte:
                Goto.goToAgreement(mActivity,1);
                break;
            case R.id.tv_user:
                Goto.goToAgreement(mActivity,2);
                break;
        }
    }

    /*校验登录*/
    private boolean checkLogin() {
        // Checks run in order and stop at the first failure, each showing one toast: phone
        // present, phone exactly 11 characters after trimming, code present, agreement box ticked.
        // For example, a 10-digit number passes the first check and is rejected by the length
        // check.
        if (EmptyUtils.isEmpty(edtPhone.getText().toString())) {
            ToastUtil2.show(mActivity, "请输入电话号码");
            return false;
        }

        if (edtPhone.getText().toString().trim().length() != 11) {
            ToastUtil2.show(mActivity, "请输入正确的电话号码");
            return false;
        }

        if (EmptyUtils.isEmpty(edtCode.getText().toString())) {
            ToastUtil2.show(mActivity, "请输入验证码");
            return false;
        }

        if (!check.isChecked()) {
            toast("阅读并同意用户协议和隐私协议");
            return false;
        }
        return true;
    }

    /**
     * 校验短信
     **/
    private boolean checkMsg() {
        // The same phone and agreement checks as checkLogin, without the code check, because the
        // code is what this request asks for.
        if (EmptyUtils.isEmpty(edtPhone.getText().toString())) {
            toast("请输入");
            return false;
        }
        if (edtPhone.getText().toString().trim().length() != 11) {
            ToastUtil2.show(mActivity, "请输入正确的电话号码");
            return false;
        }

        if (!check.isChecked()) {
            toast("阅读并同意用户协议和隐私协议");
            return false;
        }
        return true;
    }

    /**
     * Order matters: the user info and token are stored first, requestData only starts the
     * asynchronous IM login, and the activity finishes and opens the main screen without waiting
     * for the IM result.
     */
    @Override
    public void LoginSuccess(UserInfo data) {
        AccountManger.getInstance(mActivity).setUserInfo(data);
        SharedPreferencesHelper helper = new SharedPreferencesHelper();
        helper.put("token", data.user_token);
        requestData(data);
        finish();
        Goto.goMain(mActivity);
    }

    /**
     * Logs the user into the Tencent IM SDK with data.imId and data.userSig, and returns quietly
     * when data or its token is empty. When the stored SDK init state is present and false,
     * TUILogin is initialised first. In every branch an existing IM session is logged out before
     * the new login, and a failed logout ends the flow with no message.
     */
    private void requestData(UserInfo data) {
        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        if (EmptyUtils.isEmpty(data.user_token)) {
            return;
        }
        // A missing stored state skips init as well, and the code goes straight to the login
        // branch below.
        if (EmptyUtils.isNotEmpty(SpUtils.getSDKInitState()) && !SpUtils.getSDKInitState()) {
            // The result of init is saved, so once init has succeeded, later logins take the else
            // branch and do not run it again.
            SpUtils.saveSDKInitState(TUILogin.init(AppContextHolder.get(), 1400710529, null, null));
            if (TUILogin.isUserLogined()) {
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onSuccess() {
                        // Logging in only from logout's onSuccess means the new account is not set
                        // while the old session is still closing.
                        TUILogin.login(AppContextHolder.get(), 1400710529, data.imId, data.userSig, new TUICallback() {
                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                toast(errorMsg);
                            }

                            @Override
                            public void onSuccess() {
                                V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                                v2TIMUserFullInfo.setFaceUrl(data.avatar);
                                v2TIMUserFullInfo.setNickname(data.nickName);
                                TUIConfig.setSelfInfo(v2TIMUserFullInfo);
                                setSelfProfile(data.nickName, data.avatar, new ImProFileCallback.ActionCallback() {
                                    @Override
                                    public void onCallback(int code, String msg) {

                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });
            } else {
                // There is no session to close, so the login starts directly, with the same
                // follow-up on success.
                TUILogin.login(AppContextHolder.get(), 1400710529, data.imId, data.userSig, new TUICallback() {
                    @Override
                    public void onError(int i, String s) {
                        toast(s);
                    }

                    @Override
                    public void onSuccess() {
                        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                        v2TIMUserFullInfo.setFaceUrl(data.avatar);
                        v2TIMUserFullInfo.setNickname(data.nickName);
                        TUIConfig.setSelfInfo(v2TIMUserFullInfo);
                        setSelfProfile(data.nickName, data.avatar, new ImProFileCallback.ActionCallback() {
                            @Override
                            public void onCallback(int code, String msg) {
                            }
                        });
                    }
                });
            }
        } else {
            // The same logout-then-login sequence as the branch above, for the case where init is
            // not run.
            if (TUILogin.isUserLogined()) {
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onSuccess() {
                        TUILogin.login(AppContextHolder.get(), 1400710529, data.imId, data.userSig, new TUICallback() {
                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                toast(errorMsg);
                            }

                            @Override
                            public void onSuccess() {
                                V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                                v2TIMUserFullInfo.setFaceUrl(data.avatar);
                                v2TIMUserFullInfo.setNickname(data.nickName);
                                TUIConfig.setSelfInfo(v2TIMUserFullInfo);
                                setSelfProfile(data.nickName, data.avatar, new ImProFileCallback.ActionCallback() {
                                    @Override
                                    public void onCallback(int code, String msg) {

                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });
            } else {
                TUILogin.login(AppContextHolder.get(), 1400710529, data.imId, data.userSig, new TUICallback() {
                    @Override
                    public void onError(int i, String s) {
                        toast(s);
                    }

                    @Override
                    public void onSuccess() {
                        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                        v2TIMUserFullInfo.setFaceUrl(data.avatar);
                        v2TIMUserFullInfo.setNickname(data.nickName);
                        TUIConfig.setSelfInfo(v2TIMUserFullInfo);
                        setSelfProfile(data.nickName, data.avatar, new ImProFileCallback.ActionCallback() {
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
     * Sends the nickname and avatar to V2TIMManager.setSelfInfo and reports back through callback:
     * the SDK's error code and message on failure, or code 0 and a fixed message on success. A
     * null callback is allowed and simply drops the result.
     */
    public void setSelfProfile(final String nickName, final String avatar, final ImProFileCallback.ActionCallback callback) {

        final V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickName);
        info.setFaceUrl(avatar);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onCallback(errorCode, errorMsg);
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



    /**
     * The server message is added after the failure text when there is one; otherwise only the
     * failure text is shown.
     */
    @Override
    public void LoginError(int code, BaseResponse t, Exception error, String responseMessage) {
        toast(!EmptyUtils.isEmpty(responseMessage) ? "登录失败:" + responseMessage : "登录失败");
    }

    /**
     * Starts a countdown on tvCode of 60000 ms that ticks every 1000 ms, so the button counts down
     * for 60 seconds. When the response reports isHaveSuperior == 0, the invite code row is shown,
     * so the invite text is sent with the next login.
     */
    @Override
    public void SendMessageForLogin(PhoneBindInfo t) {
        toast("发送短信成功,注意查收");
        new SmsCountDownTimer(tvCode, 60000, 1000).start();

        if (EmptyUtils.isNotEmpty(t)) {
            if (EmptyUtils.isNotEmpty(t.isHaveSuperior)) {
                if (t.isHaveSuperior == 0) {
                    //没有上级时显示邀请码输入框
                    rlytInvite.setVisibility(View.VISIBLE);
                }

            }
        }

    }

    /**
     * The same toast and countdown as SendMessageForLogin, without the invite check.
     */
    @Override
    public void SendMessageSuccess() {
        toast("发送短信成功,注意查收");
        new SmsCountDownTimer(tvCode, 60000, 1000).start();
    }

    @Override
    public void SendMessageError(int code, BaseResponse t, Exception error, String responseMessage) {
        // The server message is added after the failure text when there is one; otherwise only the
        // failure text is shown.
        toast(!EmptyUtils.isEmpty(responseMessage) ? "发送短信失败:" + responseMessage : "发送短信失败");
    }

    //QQ第三方登录
    public void LoginQQ() {
        // Reports policy consent as granted to MobSDK before the QQ platform is used.
        MobSDK.submitPolicyGrantResult(true, null);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.isClientValid();
        // A cached QQ authorisation is removed first, so showUser asks for authorisation again
        // instead of reusing the old one.
        if (qq.isAuthValid()) {
            qq.removeAccount(true);
        }
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> res) {
                String message = "onComplete ---->  登录成功" + "" + platform.getDb().exportData();
                String userId = platform.getDb().getUserId();
                if (EmptyUtils.isNotEmpty(platform) && EmptyUtils.isNotEmpty(platform.getDb()) && EmptyUtils.isNotEmpty(platform.getDb().getUserId())) {
                    thirdPresenter.loginByThird(2, platform.getDb().getUserId(), mActivity);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                String message = "onError ---->  登录失败" + "" + throwable.toString();
                String stackTrace = "onError ---->  登录失败" + "" + throwable.getStackTrace().toString();
                String localizedMessage = "onError ---->  登录失败" + "" + throwable.getMessage();
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        qq.SSOSetting(false);
        // showUser(null) starts authorisation and a user-info request; the outcome arrives through
        // the listener set above.
        qq.showUser(null);
    }

    //微信第三方登录
    public void LoginWeChat() {
        // The same flow as LoginQQ, run against the WeChat platform.
        MobSDK.submitPolicyGrantResult(true, null);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.isClientValid();
        if (wechat.isAuthValid()) {
            wechat.removeAccount(true);
        }
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> res) {
                String message = "onComplete ---->  登录成功" + "" + platform.getDb().exportData();
                String userId = platform.getDb().getUserId();


                if (EmptyUtils.isNotEmpty(platform) && EmptyUtils.isNotEmpty(platform.getDb()) && EmptyUtils.isNotEmpty(platform.getDb().getUserId())) {
                    // WeChat logins are sent with type 1, which is how the presenter tells them
                    // apart from QQ's type 2.
                    thirdPresenter.loginByThird(1, platform.getDb().getUserId(), mActivity);

                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                String message = "onError ---->  登录失败" + "" + throwable.toString();
                String stackTrace = "onError ---->  登录失败" + "" + throwable.getStackTrace().toString();
                String localizedMessage = "onError ---->  登录失败" + "" + throwable.getMessage();
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        wechat.SSOSetting(false);
        wechat.showUser(null);
    }


    @Override
    public void loginByThirdSuccess(LoginInfo data, int type) {

    }


    @Override
    public void loginByThirdError() {
        toast("登录失败");
    }
}
