// Stand-in for NoHttp (com.yanzhenjie.nohttp.Headers), not served here.
package com.yanzhenjie.nohttp;

/** What came back with a response besides its body. */
public class Headers {

    /**
     * Only the status code and Content-Type are kept. NoHttp's Headers holds every header field.
     */
    private final int responseCode;
    private final String contentType;

    public Headers(int responseCode, String contentType) {
        this.responseCode = responseCode;
        this.contentType = contentType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getContentType() {
        return contentType;
    }
}
