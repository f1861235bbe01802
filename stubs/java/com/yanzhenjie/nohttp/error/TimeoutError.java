// Stand-in for NoHttp (com.yanzhenjie.nohttp.error.TimeoutError), not served here.
package com.yanzhenjie.nohttp.error;

public class TimeoutError extends Exception {

    public TimeoutError() {
    }

    public TimeoutError(String message) {
        super(message);
    }
}
