/*
 * Adapts NoHttp's response listener to the app's ResultCallback. NoHttp's start and finish hooks
 * do nothing here. Each success or failure calls the callback's onFinish and then exactly one of
 * onSuccess or onError. Failures get a short user-facing message chosen by exception type.
 */
package app.net.request;

import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.NotFoundCacheError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;
/**
 * Network request callback adapter
 */
public class CallbackAdapter<T> implements OnResponseListener<String> {

    public ResultCallback<T> callback;

    public CallbackAdapter(ResultCallback<T> callback) {
        this.callback = callback;
    }


    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFinish(int what) {

    }

    @Override
    public void onSucceed(int waht, Response<String> response) {
        if (callback != null) {

            // onFinish runs before the result callback, here and in onFailed().
            callback.onFinish();

            // Only HTTP 200 counts as success. Any other code, such as 404 or 500, goes to onError
            // with that status code in place of the request id, plus an UnKnownHostError and the
            // server-error message.
            if (response.getHeaders().getResponseCode() == 200) {
                // 请求成功回调
                callback.onSuccess(waht, response.get());
            } else {
                callback.onError(response.getHeaders().getResponseCode(), new UnKnownHostError(), "服务器出现异常，请稍后重试");
            }

        }
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        Exception exception = response.getException();
        String message;

        // The types are checked in order and the first match wins. Any other exception, or none at
        // all, gets the generic request-failed message.
        if (exception instanceof NetworkError) {
            message = "当前网络不稳定";
        } else if (exception instanceof TimeoutError) {
            message = "请求超时，请稍后重试";
        } else if (exception instanceof UnKnownHostError) {
            message = "服务器出现异常，请稍后重试";
        } else if (exception instanceof URLError) {
            message = "URL错误";
        } else if (exception instanceof NotFoundCacheError) {
            message = "没有发现缓存";
        } else {
            message = "数据请求失败";
        }

        if (callback != null) {
            callback.onFinish();
            callback.onError(what, exception, message);
        }
    }
}
