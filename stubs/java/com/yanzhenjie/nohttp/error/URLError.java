// Stand-in for NoHttp (com.yanzhenjie.nohttp.error.URLError), not served here.
package com.yanzhenjie.nohttp.error;

public class URLError extends Exception {

    public URLError() {
    }

    public URLError(String message) {
        super(message);
    }
}
