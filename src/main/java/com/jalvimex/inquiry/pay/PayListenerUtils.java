/*
 * Process-wide registry of payment-result listeners. Each notification walks a copy of the list,
 * so a listener may remove itself inside its callback without breaking the loop. Listeners stay
 * registered until removeListener is called.
 */
package com.jalvimex.inquiry.pay;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付结果分发：支付页面 addListener 登记，PayUtils（支付宝）/ 微信回调页用 addSuccess、addCancel、addError 通知所有登记者
 */
public class PayListenerUtils {
    public static PayListenerUtils instance;
    public List<PayResultListener> listeners = new ArrayList<>();

    /**
     * The context argument is not used; the instance is created lazily under the class lock.
     */
    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // A duplicate add is ignored, so each listener hears each result once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }

    public void addSuccess() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPaySuccess();
        }
    }

    public void addCancel() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayCancel();
        }
    }

    public void addError() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayError();
        }
    }
}
