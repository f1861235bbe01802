/*
 * Sends HTTP requests with OkHttp for presenters built on this class and delivers the outcome on
 * the main thread. A caller sets requestInfo and then calls get, postNoToast or postImage. These
 * turn the map into query parameters, a form body or a multipart body, and all of them go through
 * send, which adds the token header and enqueues the call. Every outcome goes through onResult,
 * whether it is a network error, an HTTP error, a parse error or a JSON reply. onResult always
 * calls requestFinish first and then exactly one of requestSuccess or requestFailed.
 */
package com.example.framwork.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.example.framwork.app.BaseConfig;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.net.request.SimpleRequestListener;
import app.net.response.BaseResponse;
import app.ui.util.ToastUtil2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 旧版请求框架的 Presenter 基类：请求参数放在 requestInfo 中（由 BaseRequestInfo 生成），
 * 地址为 BaseConfig.SERVICE_PATH（系统属性 inquiry.api.base 优先）+ requestInfo.url。
 * 返回 {code, msg, data}，code 200（新接口）或 0（旧接口 APIMUITwo）为成功；成功时按 resultClass 解析 data 交给 requestSuccess，
 * 未指定 resultClass 时交出 BaseResponse 本身。回调都在主线程。
 */
public class BasePresenter {
    /**
     * Shared by all presenters and created on the first send, so every request reuses one client.
     */
    public static OkHttpClient client;
    public Context context;
    public Class resultClass;
    public BaseView baseView;
    /**
     * Must be assigned before any request method runs, because get, the post methods, getUrl and
     * send all read it.
     */
    public RequestInfo requestInfo;
    /**
     * Bound to the main looper so that onResult can move callbacks off OkHttp's worker thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public BasePresenter(Context context) {
        this.context = context;
    }

    public BasePresenter(Context context, Class resultClass, BaseView baseView) {
        this.context = context;
        this.resultClass = resultClass;
        this.baseView = baseView;
    }

    public <T> void get(SimpleRequestListener<T> listener) {
        HttpUrl.Builder url = HttpUrl.get(getUrl()).newBuilder();
        for (Map.Entry<String, Object> entry : requestInfo.entrySet()) {
            // Values become text through String.valueOf, so a null value is sent as the text
            // "null".
            url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        send(new Request.Builder().url(url.build()), true, listener);
    }

    /**
     * 表单提交，失败时不弹 toast（loadingMsg 不显示）
     */
    public <T> void postNoToast(String loadingMsg, SimpleRequestListener<T> listener) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : requestInfo.entrySet()) {
            // Values are converted the same way as in get. Passing false to send keeps failure
            // toasts off.
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        send(new Request.Builder().url(getUrl()).post(body.build()), false, listener);
    }

    /**
     * 上传文件：files 的值为本地文件路径，以 key 为表单字段名
     */
    public <T> void postImage(String loadingMsg, HashMap<String, Object> files, SimpleRequestListener<T> listener) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : requestInfo.entrySet()) {
            body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        for (Map.Entry<String, Object> entry : files.entrySet()) {
            // Each value is read as a local path. Only the file-name part is sent as the part's
            // filename, and the whole file is sent as octet-stream.
            File file = new File(String.valueOf(entry.getValue()));
            body.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        send(new Request.Builder().url(getUrl()).post(body.build()), true, listener);
    }

    public String getUrl() {
        String base = System.getProperty("inquiry.api.base", BaseConfig.SERVICE_PATH);
        String path = requestInfo.url == null ? "" : requestInfo.url;
        // Avoids a doubled slash: base "x/" and path "/y" give "x/y". Every other combination is
        // joined as it is, so base "x" and path "y" give "xy".
        if (base.endsWith("/") && path.startsWith("/")) {
            path = path.substring(1);
        }
        return base + path;
    }

    public <T> void send(Request.Builder builder, final boolean showToast, final SimpleRequestListener<T> listener) {
        // The token is sent as the raw header value, with no scheme prefix. A null or empty token
        // sends no header.
        if (!TextUtils.isEmpty(requestInfo.token)) {
            builder.header("Authorization", requestInfo.token);
        }
        if (client == null) {
            client = new OkHttpClient();
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onResult(null, e, "网络连接异常", showToast, listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check, so it is consumed even on an HTTP
                // error, and its text is then discarded.
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    // Any non-2xx status gives a fixed message and no response object, so the
                    // listener sees code -1.
                    onResult(null, null, "服务器出现异常，请稍后重试", showToast, listener);
                    return;
                }
                try {
                    // JsonResponse throws on text that is not a JSON object, and that is reported
                    // here as a parse failure.
                    onResult(new JsonResponse(text), null, null, showToast, listener);
                } catch (Exception e) {
                    onResult(null, e, "数据解析异常", showToast, listener);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T> void onResult(final BaseResponse response, final Exception e, final String error, final boolean showToast, final SimpleRequestListener<T> listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runs before either success or failure, so loading state can be cleared whatever
                // the outcome.
                listener.requestFinish();
                if (response != null && response.isSuccess()) {
                    Object result = response;
                    // With no resultClass, or with BaseResponse itself, the listener gets the
                    // whole response. Otherwise parseObject turns data into that class.
                    if (resultClass != null && resultClass != BaseResponse.class) {
                        result = response.parseObject(resultClass);
                    }
                    listener.requestSuccess((T) result);
                    return;
                }
                // A server reply's own msg takes priority over the local error text, so a reply
                // that arrived but failed never uses error.
                String msg = response != null ? response.getMessage() : error;
                if (showToast && !TextUtils.isEmpty(msg)) {
                    ToastUtil2.showToast(context, msg);
                }
                // Code -1 marks a failure with no server reply: a network error, an HTTP status
                // error or a parse error.
                listener.requestFailed(response != null ? response.getCode() : -1, response, e, msg);
            }
        });
    }

    /**
     * {code, msg, data} 形式的返回
     */
    public static class JsonResponse extends BaseResponse {
        public int code;
        public String msg;
        public String data;

        public JsonResponse(String text) throws Exception {
            JSONObject json = new JSONObject(text);
            // A missing or non-numeric code reads as 0, and isSuccess treats 0 as success.
            code = json.optInt("code");
            msg = json.optString("msg");
            // data is kept as raw text, so objects and arrays become their JSON text. A missing
            // data field, or one holding JSON null, gives null.
            data = json.isNull("data") ? null : json.opt("data").toString();
        }

        @Override
        public boolean isSuccess() {
            // Both 200 and 0 count as success, so old and new endpoints share one check.
            return code == 200 || code == 0;
        }

        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return msg;
        }

        @Override
        public String getData() {
            return data;
        }

        @Override
        public String getFilePath() {
            // These replies never carry a file, so there is no path.
            return null;
        }
    }
}
