/*
 * A lazily created shared holder of one NoHttp request queue. It tags each sent request with the
 * calling Context and wraps the callback in a CallbackAdapter.
 */
package app.net.request;

import android.content.Context;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

/**
 * 网络请求管理类
 */
public class HttpManager {

    public static HttpManager instance;
    public Request<String> currentRequest;
    public RequestQueue requestSender;

    public HttpManager() {
        requestSender = NoHttp.newRequestQueue();
    }

    /**
     * 公开的获取HTTP管理类
     *
     * @return HTTP管理类
     */
    public static synchronized HttpManager getInstance() {

        // The method is synchronized, so concurrent first calls still create only one instance.
        if (instance == null) {
            instance = new HttpManager();
        }

        return instance;
    }

    public <T> void sendRequest(Context context, Request<String> request, ResultCallback<String> callback, int requestId) {

        request.setCancelSign(context);
        // Only the latest request is remembered, so cancelByTag acts on that one request and not
        // on earlier queued ones.
        currentRequest = request;

        // 设置请求对象
        requestSender.add(requestId, request, new CallbackAdapter<>(callback));
    }

    public void cancelAll() {
        requestSender.cancelAll();
    }

    public void cancelByTag(Object tag) {
        if (currentRequest != null) {
            currentRequest.cancelBySign(tag);
        }
    }
}
