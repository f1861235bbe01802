/*
 * Drives account flows against the backend: phone-code login, third-party login, SMS code
 * requests, profile loading and a registration post. Each public method builds request parameters,
 * hands a RequestApi call or a BaseRequestInfo post to the base presenter, and forwards the result
 * to whichever listener field the chosen constructor filled. The login paths converge on
 * getUserInfo, which stores the token and reports the loaded UserInfo through IMerchantListView.
 * loginAndGetUserInfo chains login and getUserInfo through an RxJava Observable, so the token from
 * the first request feeds the second.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.AccountManger;
import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.common.BaseRequestInfo;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.Utils.SharedPreferencesHelper;
import com.jalvimex.inquiry.ui.mine.model.LoginInfo;
import com.jalvimex.inquiry.ui.mine.model.PhoneBindInfo;

import app.net.response.BaseResponse;
import app.net.request.SimpleRequestListener;
import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class AccountPresenter extends BaseNetPresenter {

    /**
     * The constructors below fill these listener fields, each constructor setting its own subset
     * while the rest stay null, so a method must only be called on an instance that was given the
     * listener it reports to.
     */
    public IMerchantListView iMerchantListView;
    public IZHuche izHuche;
    public ISendMessage sendMessage;
    public LoginByThirdListener loginByThirdListener;

    /**
     * Receives the outcome of getUserInfo. LoginSuccess gets the profile with user_token already
     * filled in. LoginError is called here with code 0, null data and exception, and only the
     * server message.
     */
    public interface IMerchantListView {
        void LoginSuccess(UserInfo userInfo);

        void LoginError(int code, BaseResponse data, Exception e, String msg);
    }

    public interface LoginByThirdListener {
        void loginByThirdSuccess(LoginInfo userInfo, int type);

        void loginByThirdError();
    }

    public interface IZHuche {
        void RSuccess(UserInfo userInfo);
    }

    /**
     * Callbacks for the two SMS requests. SendMessageError is shared by sendMessage and
     * sendMessageForLogin and receives only the server message.
     */
    public interface ISendMessage {
        void SendMessageSuccess();

        void SendMessageForLogin(PhoneBindInfo phoneBindInfo);

        void SendMessageError(int code, BaseResponse data, Exception e, String msg);
    }

    /**
     * For login screens: getUserInfo, and through it loginAndGetUserInfo, report through this
     * view.
     */
    public AccountPresenter(Context context, IMerchantListView iMerchantListView) {
        super(context);
        this.iMerchantListView = iMerchantListView;
    }

    /**
     * For SMS screens: sendMessage and sendMessageForLogin report to this listener, and no login
     * listener is set.
     */
    public AccountPresenter(Context context, ISendMessage sendMessage) {
        super(context);
        this.sendMessage = sendMessage;
    }

    /**
     * Sets both listeners that loginByThird can reach: its error path uses loginByThirdListener,
     * while its success path ends in getUserInfo and so needs iMerchantListView.
     */
    public AccountPresenter(Context context, LoginByThirdListener loginByThirdListener, IMerchantListView iMerchantListView) {
        super(context);
        this.iMerchantListView = iMerchantListView;
        this.loginByThirdListener = loginByThirdListener;
    }

    /**
     * Leaves every listener null, which fits zhuche, whose callbacks touch no listener field.
     */
    public AccountPresenter(Context context) {
        super(context);
    }


    /**
     * Persists the token under the key "token" before the request is sent, so it is stored even if
     * loading the profile then fails.
     */
    public void getUserInfo(String token) {
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper();
        sharedPreferencesHelper.put("token", token);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getUserInfo(token), new HttpSubscriber<UserInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<UserInfo> response) {
                if (EmptyUtils.isNotEmpty(response)) {
                    if (EmptyUtils.isNotEmpty(response.getData())) {
                        // Copies the request token onto the returned profile so the view receives
                        // both together.
                        response.getData().user_token = token;
                        iMerchantListView.LoginSuccess(response.getData());
                    }
                }
            }

            @Override
            public void onError(BaseBean<UserInfo> response) {
                iMerchantListView.LoginError(0, null, null, response.msg);
            }
        });
    }

    /**
     * Performs the phone-code login and reports through the given emitter rather than a listener
     * field: on success it emits the token and completes the stream, and on failure it emits an
     * error. type is fixed at 1, and invitationCode is added only when it is non-empty.
     */
    public void login(String phoneNumber, String code, String invitationCode, ObservableEmitter<String> e, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNumber", phoneNumber);
        map.put("code", code);
        map.put("type", 1);
        if (EmptyUtils.isNotEmpty(invitationCode)) {
            map.put("invitationCode", invitationCode);
        }

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).login(map), new HttpSubscriber<LoginInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<LoginInfo> response) {
                if (EmptyUtils.isNotEmpty(response)) {
                    if (EmptyUtils.isNotEmpty(response.getData())) {
                        // If the reply has no data or an empty token, nothing is emitted and the
                        // stream neither completes nor errors.
                        if (EmptyUtils.isNotEmpty(response.getData().token)) {
                            e.onNext(response.getData().token);
                            e.onComplete();
                        }
                    }
                }

            }

            @Override
            public void onError(BaseBean<LoginInfo> response) {
                // Shows the server message, or a fixed fallback text when that message is empty,
                // and only then fails the stream.
                ToastUtil2.showToast(context, EmptyUtils.isEmpty(response.msg) ? "登录失败" : response.msg);
                e.onError(new Throwable(response.msg));
            }
        });
    }


    /**
     * Chains login and getUserInfo. The Observable's subscribe runs login with its emitter, and
     * the observer's onNext turns a non-empty token into a profile request. onError, reached when
     * login calls e.onError, clears the stored account through AccountManger.
     */
    public void loginAndGetUserInfo(String phoneNumber, String code, String invitationCode, Context context) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Throwable {
                login(phoneNumber, code, invitationCode, e, context);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String token) {
                        if (EmptyUtils.isNotEmpty(token)) {
                            getUserInfo(token);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AccountManger.getInstance(context).clearUserInfo();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Logs in with a third-party uid and platform type. When the token's account has isBindPhone
     * equal to 0, the user is sent to the phone-binding screen with the same type and LoginInfo,
     * and the method stops there. Any other value goes straight to getUserInfo. For example,
     * isBindPhone 1 with token t calls getUserInfo(t), which stores t and reports LoginSuccess.
     */
    public void loginByThird(int type, String uid, Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).loginByThird(map), new HttpSubscriber<LoginInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<LoginInfo> response) {
                if (EmptyUtils.isNotEmpty(response)) {
                    if (EmptyUtils.isNotEmpty(response.getData())) {
                        if (EmptyUtils.isNotEmpty(response.getData().token)) {
                            if (response.getData().isBindPhone == 0) {
                                Goto.goToBindPhone(context, type, response.getData());
                                return;
                            }
                            getUserInfo(response.getData().token);
                        }
                    }
                }
            }

            @Override
            public void onError(BaseBean<LoginInfo> response) {
                // The error callback is skipped when no LoginByThirdListener was given.
                if (loginByThirdListener != null) {
                    loginByThirdListener.loginByThirdError();
                }
            }
        });
    }

    public void loginByOther(int type, String uid, Context context) {

    }

    /**
     * Requests an SMS code for the phone. The response payload is not read, and success is
     * reported as a bare SendMessageSuccess.
     */
    public void sendMessage(String phone, Context context) {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).SendMessage(phone), new HttpSubscriber<String>(context, false) {
            @Override
            public void onSuccess(BaseBean<String> response) {
                sendMessage.SendMessageSuccess();
            }

            @Override
            public void onError(BaseBean<String> response) {
                sendMessage.SendMessageError(0, null, null, response.msg);
            }
        });
    }

    /**
     * Requests a login SMS code. The PhoneBindInfo payload is forwarded only when the response and
     * its data are non-empty, and otherwise success produces no callback.
     */
    public void sendMessageForLogin(String phone, Context context) {
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).SendMessageForLogin(phone), new HttpSubscriber<PhoneBindInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<PhoneBindInfo> response) {
                if (EmptyUtils.isNotEmpty(response)) {
                    if (EmptyUtils.isNotEmpty(response.getData())) {
                        sendMessage.SendMessageForLogin(response.getData());
                    }
                }
            }

            @Override
            public void onError(BaseBean<PhoneBindInfo> response) {
                sendMessage.SendMessageError(0, null, null, response.msg);
            }
        });
    }

    /**
     * Registers through the BaseRequestInfo path rather than RequestApi. It replaces the inherited
     * requestInfo with one for a fixed endpoint path, adds the phone as mobile and the code
     * argument as password, then posts with a loading text. The parameters are put into
     * requestInfo before postNoToast is called. A failure shows a fixed toast.
     */
    public void zhuche(String phone, String code) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/5c78dbfd977cf", false);
        requestInfo.put("mobile", phone);
        requestInfo.put("password", code);

        postNoToast("注册中...", new SimpleRequestListener<UserInfo>() {
            @Override
            public void requestFailed(int code, BaseResponse response, Exception e, String msg) {
                ToastUtil2.showToast(context, "注册失败");
            }

            @Override
            public void requestSuccess(UserInfo userInfo) {
            }
        });
    }

}
