/*
 * Callbacks for the end of a request, its parsed body, and failures with error details.
 */
package app.net.request;

import app.net.response.BaseResponse;

public interface RequestListener<T> {

    void requestFinish();

    void requestSuccess(T body);

    void requestFailed(int errorType, BaseResponse response, Exception exception, String msg);

}
