// Stand-in for NoHttp (com.yanzhenjie.nohttp.rest.Request), not served here.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.tools.MultiValueMap;

/** One HTTP request: URL, method and form parameters; a subclass turns the body into T. */
public abstract class Request<T> {

    private final String url;
    private final RequestMethod method;
    /**
     * Parameters go out only as a URL-encoded form. NoHttp's Request also takes headers, a cache
     * mode and file bodies, which this stub lacks.
     */
    private final MultiValueMap<String, Object> params = new MultiValueMap<>();
    private Object cancelSign;
    volatile boolean canceled;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public String url() {
        return url;
    }

    public RequestMethod getRequestMethod() {
        return method;
    }

    /** Called on the worker thread just before the request is sent. */
    public void onPreExecute() {
    }

    public abstract T parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception;

    public MultiValueMap<String, Object> getParamKeyValues() {
        return params;
    }

    public void setCancelSign(Object sign) {
        cancelSign = sign;
    }

    /** Cancels this request if it carries the given sign: its listener hears nothing more. */
    public void cancelBySign(Object sign) {
        if (cancelSign == sign) {
            canceled = true;
        }
    }
}
