package com.jalvimex.inquiry.pay;

/**
 * 支付结果回调
 */
public interface PayResultListener {
    /**
     * 支付成功回调
     */
    void onPaySuccess();

    /**
     * 支付错误回调
     */
    void onPayError();

    /**
     * 支付取消回调
     */
    void onPayCancel();
}
