// Stand-in for NoHttp (com.yanzhenjie.nohttp.rest.RequestQueue), not served here.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Sends requests on worker threads and calls their listeners on the main thread. */
public class RequestQueue {

    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<Request<?>> pending = ConcurrentHashMap.newKeySet();

    public RequestQueue(int threadPoolSize) {
        // Requests run in the executor's order as threads free up. NoHttp's queue also orders them
        // by each request's priority.
        executor = Executors.newFixedThreadPool(threadPoolSize);
    }

    public <T> void add(int what, Request<T> request, OnResponseListener<T> listener) {
        pending.add(request);
        deliver(request, () -> listener.onStart(what));
        executor.execute(() -> {
            Response<T> response = execute(request);
            pending.remove(request);
            deliver(request, () -> {
                if (response.getException() == null) {
                    listener.onSucceed(what, response);
                } else {
                    listener.onFailed(what, response);
                }
                listener.onFinish(what);
            });
        });
    }

    public void cancelAll() {
        for (Request<?> request : pending) {
            request.canceled = true;
        }
    }

    private void deliver(Request<?> request, Runnable callback) {
        main.post(() -> {
            if (!request.canceled) {
                callback.run();
            }
        });
    }

    /**
     * No cache is consulted, so every call goes to the network, whereas NoHttp can answer from its
     * cache depending on the cache mode.
     */
    private static <T> Response<T> execute(Request<T> request) {
        try {
            request.onPreExecute();
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, List<Object>> entry : request.getParamKeyValues().entrySet()) {
                for (Object value : entry.getValue()) {
                    form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
                }
            }
            boolean get = request.getRequestMethod() == RequestMethod.GET;
            String url = request.url();
            if (get && form.length() > 0) {
                url += (url.contains("?") ? "&" : "?") + form;
            }
            // No headers besides Content-Type and no cookies are sent. NoHttp adds default headers
            // and keeps a cookie store.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Timeouts are fixed at 10 seconds here. NoHttp lets each request set its own.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(request.getRequestMethod().name());
            if (!get) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
            }
            int code = connection.getResponseCode();
            Headers headers = new Headers(code, connection.getContentType());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
            }
            connection.disconnect();
            return new Response<>(headers, request.parseResponse(headers, body.toByteArray()), null);
        } catch (SocketTimeoutException e) {
            return new Response<>(null, null, new TimeoutError(e.getMessage()));
        } catch (UnknownHostException e) {
            return new Response<>(null, null, new UnKnownHostError(e.getMessage()));
        } catch (MalformedURLException e) {
            return new Response<>(null, null, new URLError(e.getMessage()));
        } catch (Exception e) {
            return new Response<>(null, null, new NetworkError(e.getMessage()));
        }
    }
}
