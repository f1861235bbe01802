/*
 * Leaves finish and failure handling empty, so subclasses need only implement requestSuccess.
 */
package app.net.request;

import app.net.response.BaseResponse;

/**
 * description: 简易请求接口 (只关心成功回调时。)
 */
public abstract class SimpleRequestListener<T> implements RequestListener<T> {

    @Override
    public void requestFinish() {
    }

    @Override
    public void requestFailed(int errorType, BaseResponse response, Exception exception, String msg) {

    }
}
