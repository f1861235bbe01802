/*
 * Adds form and JSON POST calls over OkHttp to BasePresenter, plus a list mode for results. Every
 * path ends in onResult; the JSON callbacks call it from OkHttp's background thread. The override
 * either parses data into a list and hands it to the listener through handler, or leaves the
 * response to BasePresenter. resultType and resultClass pick the branch, so set them through the
 * three-argument constructor before any request.
 */
package app.kit.base.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.example.framwork.app.BaseConfig;
import com.example.framwork.presenter.BasePresenter;

import java.io.IOException;
import java.util.Map;

import app.net.request.SimpleRequestListener;
import app.net.response.BaseResponse;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 旧版请求框架的 Presenter：在 BasePresenter 上加 get/post 的 loading 开关、json 提交，
 * 以及按 ResultType.LIST 把 data 解析为列表
 */
public class BaseRequestPresenter extends BasePresenter {

    /**
     * With the ENTITY default every result goes to the superclass; only LIST together with a
     * resultClass enables the array parsing.
     */
    public ResultType resultType = ResultType.ENTITY;

    public BaseRequestPresenter(Context context) {
        super(context);
    }

    public BaseRequestPresenter(Context context, Class resultClass, ResultType resultType) {
        super(context, resultClass, null);
        this.resultType = resultType;
    }

    public <T> void get(boolean showLoading, SimpleRequestListener<T> listener) {
        get(listener);
    }

    /**
     * 表单提交 requestInfo，失败时弹出提示
     */
    public <T> void post(boolean showLoading, SimpleRequestListener<T> listener) {
        // Each requestInfo value passes through String.valueOf, so a null value is sent as the
        // text "null".
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : requestInfo.entrySet()) {
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        send(new Request.Builder().url(getUrl()).post(body.build()), true, listener);
    }

    /**
     * 以 json 提交 body 到 url，token 放在 Authorization 头；不改动 requestInfo
     */
    public <T> void postJson(String url, String loadingMsg, String token, Object body, final SimpleRequestListener<T> listener) {
        // The inquiry.api.base system property overrides the base; when the base ends and url
        // starts with '/', one slash is dropped, so "api/" plus "/list" gives "api/list", and a
        // null url posts to the base itself.
        String base = System.getProperty("inquiry.api.base", BaseConfig.SERVICE_PATH);
        String path = url == null ? "" : url;
        if (base.endsWith("/") && path.startsWith("/")) {
            path = path.substring(1);
        }
        Request.Builder builder = new Request.Builder().url(base + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(body)));
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", token);
        }
        // Created on first use and kept, so later calls reuse the same client.
        if (client == null) {
            client = new OkHttpClient();
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onResult(null, e, "网络连接异常", true, listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check; a non-success status reports the
                // server-error message and skips parsing.
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    onResult(null, null, "服务器出现异常，请稍后重试", true, listener);
                    return;
                }
                // A failure while building JsonResponse becomes the data-parse message instead of
                // escaping the callback thread.
                try {
                    onResult(new JsonResponse(text), null, null, true, listener);
                } catch (Exception e) {
                    onResult(null, e, "数据解析异常", true, listener);
                }
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void onResult(final BaseResponse response, final Exception e, final String error, final boolean showToast,
                             final SimpleRequestListener<T> listener) {
        // Needs LIST mode, a resultClass and a response that reports success. The work is posted
        // to handler, so listener must be non-null, runs on handler's thread and gets
        // requestFinish before requestSuccess with the parsed list.
        if (resultType == ResultType.LIST && resultClass != null && response != null && response.isSuccess()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.requestFinish();
                    listener.requestSuccess((T) BaseResponse.parseArray(response.getData(), resultClass));
                }
            });
            return;
        }
        super.onResult(response, e, error, showToast, listener);
    }
}
