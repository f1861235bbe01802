/*
 * Binds a WeChat or Alipay account to the user by posting the account data with the user's token,
 * then reports success or failure to a listener. Each constructor stores only one of the two
 * listener fields, and the callbacks use those fields without null checks. An instance built for
 * WeChat should therefore only call bindWxAccount, and one built for Alipay only OnBindAlipay.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;

import java.util.HashMap;
import java.util.Map;

public class MyCenterBindAccountPresenter extends BaseNetPresenter {

    public OnWechatBindListener onWechatBindListener;
    public OnAlipayBindListener onAlipayBindListener;

    public MyCenterBindAccountPresenter(Context context, OnWechatBindListener onWechatBindListener) {
        super(context);
        this.onWechatBindListener = onWechatBindListener;
    }

    public MyCenterBindAccountPresenter(Context context, OnAlipayBindListener onAlipayBindListener) {
        super(context);
        this.onAlipayBindListener = onAlipayBindListener;
    }

    /**
     * Leaves both listeners null, so neither bind method can deliver its callbacks on an instance
     * built this way.
     */
    public MyCenterBindAccountPresenter(Context context) {
        super(context);
    }

    public interface OnWechatBindListener {
        void BindWechatSuccess();

        void BindWechatError(BaseBean<String> baseBean);
    }

    public interface OnAlipayBindListener {
        void BindAlipaySuccess();

        void BindAlipayError(BaseBean<String> baseBean);
    }

    /**
     * ACCOUNT is sent as wxUid. On failure, the whole response bean goes to the listener so the
     * caller can inspect it.
     */
    public void bindWxAccount(String ACCOUNT, String TOKEN) {
        Map<String, Object> map = new HashMap();
        map.put("wxUid", ACCOUNT);
        HttpSubscriber<String> subscriber = new HttpSubscriber<String>(context, false) {

            @Override
            public void onError(BaseBean<String> baseBean) {
                onWechatBindListener.BindWechatError(baseBean);
            }

            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                onWechatBindListener.BindWechatSuccess();
            }
        };
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).BindWxAccount(map, TOKEN), subscriber);
    }

    /**
     * The account and real name are sent as alipayAccount and alipayRealName, with failures handed
     * back as the full response bean, as in the WeChat flow.
     */
    public void OnBindAlipay(String ACCOUNT, String NAME, String TOKEN) {
        Map<String, Object> map = new HashMap();
        map.put("alipayAccount", ACCOUNT);
        map.put("alipayRealName", NAME);
        HttpSubscriber<String> subscriber = new HttpSubscriber<String>(context, false) {

            @Override
            public void onError(BaseBean<String> baseBean) {
                onAlipayBindListener.BindAlipayError(baseBean);
            }

            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                onAlipayBindListener.BindAlipaySuccess();
            }
        };
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).BindWxAlipay(map, TOKEN), subscriber);
    }
}
