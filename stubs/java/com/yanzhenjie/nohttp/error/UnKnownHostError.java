// Stand-in for NoHttp (com.yanzhenjie.nohttp.error.UnKnownHostError), not served here.
package com.yanzhenjie.nohttp.error;

public class UnKnownHostError extends Exception {

    public UnKnownHostError() {
    }

    public UnKnownHostError(String message) {
        super(message);
    }
}
