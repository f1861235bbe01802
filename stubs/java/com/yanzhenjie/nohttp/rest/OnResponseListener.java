// Stand-in for NoHttp (com.yanzhenjie.nohttp.rest.OnResponseListener), not served here.
package com.yanzhenjie.nohttp.rest;

public interface OnResponseListener<T> {
    void onStart(int what);

    void onFinish(int what);

    /** Any HTTP answer, whatever its code. */
    void onSucceed(int what, Response<T> response);

    /** No HTTP answer: the exception says why. */
    void onFailed(int what, Response<T> response);
}
