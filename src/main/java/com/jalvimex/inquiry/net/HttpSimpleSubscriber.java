/*
 * Observer for calls whose payload arrives as a raw JSON string. onNext parses the status into a
 * code-and-message envelope and sends 200 to onSuccess, 401 to a re-login prompt, and any other
 * code to onError. A stream error reaches onError with a null argument.
 */
package com.jalvimex.inquiry.net;

import android.content.Context;

import app.ui.util.EmptyUtils;
import app.ui.util.JsonHelper;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import io.reactivex.rxjava3.core.Observer;
import com.lxj.xpopup.XPopup;

public abstract class HttpSimpleSubscriber<T> implements Observer<T> {

    public boolean isLoading;
    public Context context;

    public HttpSimpleSubscriber(Context context, boolean isLoading) {
        this.context = context;
        this.isLoading = isLoading;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(T t) {
        if (EmptyUtils.isNotEmpty(t)) {
            // The cast requires T to be String, so the observed call must emit raw text.
            BaseSimpleBean baseDataRequest = JsonHelper.fromJson((String) t, BaseSimpleBean.class);
            // When parsing yields nothing, no callback runs at all.
            if (EmptyUtils.isNotEmpty(baseDataRequest)) {
                switch (baseDataRequest.code) {
                    case 200:
                        onSuccess(t);
                        break;
                    case 401:
                        displayLogin();
                        break;
                    default:
                        onError(t);
                        break;
                }
            }
        }
    }

    public abstract void onSuccess(T t);

    public void displayLogin() {
        if (EmptyUtils.isEmpty(context)) {
            return;
        }
        // Confirming does nothing further; the popup only informs the user.
        new XPopup.Builder(context).asConfirm("登录失效,请重新登录", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
            }
        }).show();
    }

    public abstract void onError(T t);

    @Override
    public void onError(Throwable e) {
        // A null argument marks a transport or parse failure rather than a server code, so
        // implementations must accept it.
        onError((T) null);
    }

    @Override
    public void onComplete() {

    }
}
