/*
 * Binds a phone number using a verification code, then reloads the user profile and reports it as
 * a login result; it can also ask for a code to be sent to a phone. bindPhone and getUserInfo
 * report to iMerchantListView and sendMessage reports to iSendMessage, and a different constructor
 * sets each of these. A successful bind leads straight into getUserInfo with the same token, so
 * success is reported through getUserInfo's callbacks rather than its own.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

public class BindPhonePresenter extends BaseNetPresenter {
    public IMerchantListView iMerchantListView;
    public ISendMessage iSendMessage;
    public BindPhonePresenter(Context context,IMerchantListView iMerchantListView) {
        super(context);
        this.iMerchantListView=iMerchantListView;
    }

    public BindPhonePresenter(Context context,ISendMessage iSendMessage) {
        super(context);
        this.iSendMessage=iSendMessage;
    }

    public BindPhonePresenter(Context context) {
        super(context);
    }

    /**
     * The bind response body is ignored; only whether the call succeeded decides the next step.
     */
    public void bindPhone(String type, String phoneNumber, String code,String userToken){
        Map<String,Object> map=new HashMap<>();
        map.put("phoneNumber",phoneNumber);
        map.put("code",code);
        map.put("type",type);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).BindPhone(map,userToken), new HttpSubscriber<String>(context,false) {
            @Override
            public void onSuccess(BaseBean<String> TData) {
                getUserInfo(userToken);
            }

            @Override
            public void onError(BaseBean<String> TData) {
                iMerchantListView.LoginError(TData);
            }
        });
    }

    public void getUserInfo(String userToken){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getUserInfo(userToken), new HttpSubscriber<UserInfo>(context,false) {
            @Override
            public void onSuccess(BaseBean<UserInfo> TData) {
                // An empty response or empty data here reports nothing to the view.
                if (EmptyUtils.isNotEmpty(TData) && EmptyUtils.isNotEmpty(TData.data)) {
                    UserInfo userInfo = TData.data;
                    // userInfo and TData.data are the same object, so the token set here is
                    // carried in the object that LoginSuccess receives.
                    TData.data.user_token=userToken;
                    iMerchantListView.LoginSuccess(userInfo);
                }

            }

            @Override
            public void onError(BaseBean<UserInfo> TData) {
                // The raw BaseBean cast lets a BaseBean<UserInfo> be passed to LoginError, which
                // is declared with BaseBean<String>.
                iMerchantListView.LoginError((BaseBean) TData);
            }
        });
    }

    /**
     * The subscriber is built with the context argument rather than the presenter's field. The
     * null checks on iSendMessage let this method run on an instance built without that callback,
     * in which case the result is dropped.
     */
    public void sendMessage(String phone, Context context){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).SendMessage(phone), new HttpSubscriber<String>(context,false) {
            @Override
            public void onSuccess(BaseBean<String> TData) {
                if (EmptyUtils.isNotEmpty(iSendMessage)){
                    iSendMessage.SendMessageSuccess();
                }
            }

            @Override
            public void onError(BaseBean<String> TData) {
                if (EmptyUtils.isNotEmpty(iSendMessage)){
                    iSendMessage.SendMessageError(TData);
                }
            }
        });
    }

    public interface IMerchantListView{
        void LoginError(BaseBean<String> loginResult);
        void LoginSuccess(UserInfo loginResult);
    }

    public interface ISendMessage{
        void SendMessageError(BaseBean result);
        void SendMessageSuccess();
    }
}
