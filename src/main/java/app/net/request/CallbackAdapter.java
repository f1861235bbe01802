package app.net.request;

/**
 * Network request callback adapter
 */
public class CallbackAdapter<T> implements i.f0.a.x.c<String> {

    public ResultCallback<T> callback;

    public CallbackAdapter(ResultCallback<T> callback) {
        this.callback = callback;
    }


    @Override
    public void a(int what) {

    }

    @Override
    public void b(int what) {

    }

    @Override
    public void c(int waht, i.f0.a.x.h_2<String> response) {
        if (callback != null) {

            // onFinish runs before the result callback, here and in d().
            callback.onFinish();

            // Only status 200 counts as success; any other status is passed as responseCode
            // instead of the request id.
            if (response.a().t() == 200) {
                // 请求成功回调
                callback.onSuccess(waht, response.get());
            } else {
                callback.onError(response.a().t(), new i.f0.a.w.e(), "服务器出现异常，请稍后重试");
            }

        }
    }

    @Override
    public void d(int what, i.f0.a.x.h_2<String> response) {
        Exception exception = response.c();
        String message;

        // Maps the failure type to a user message; unmatched types get a generic one.
        if (exception instanceof i.f0.a.w.a) {
            message = "当前网络不稳定";
        } else if (exception instanceof i.f0.a.w.c) {
            message = "请求超时，请稍后重试";
        } else if (exception instanceof i.f0.a.w.e) {
            message = "服务器出现异常，请稍后重试";
        } else if (exception instanceof i.f0.a.w.d) {
            message = "URL错误";
        } else if (exception instanceof i.f0.a.w.b) {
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
