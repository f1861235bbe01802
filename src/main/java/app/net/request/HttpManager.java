package app.net.request;

import android.content.Context;

import i.f0.a.n_2;

/**
 * 网络请求管理类
 */
public class HttpManager {

    public static HttpManager instance;
    public i.f0.a.x.d<String> currentRequest;
    public i.f0.a.x.g_2 requestSender;

    public HttpManager() {
        requestSender = n_2.c();
    }

    /**
     * 公开的获取HTTP管理类
     *
     * @return HTTP管理类
     */
    public static synchronized HttpManager getInstance() {

        // Created lazily; the synchronized method keeps two threads from each creating an
        // instance.
        if (instance == null) {
            instance = new HttpManager();
        }

        return instance;
    }

    public <T> void sendRequest(Context context, i.f0.a.x.d<String> request, ResultCallback<String> callback, int requestId) {

        request.D(context);
        // Only the latest request is kept, so cancelByTag reaches that one alone, not earlier ones
        // still running.
        currentRequest = request;

        // 设置请求对象
        requestSender.b(requestId, request, new CallbackAdapter<>(callback));
    }

    public void cancelAll() {
        requestSender.c();
    }

    public void cancelByTag(Object tag) {
        if (currentRequest != null) {
            currentRequest.j(tag);
        }
    }
}
