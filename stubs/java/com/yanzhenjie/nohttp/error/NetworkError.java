// Stand-in for NoHttp (com.yanzhenjie.nohttp.error.NetworkError), not served here.
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {

    public NetworkError() {
    }

    public NetworkError(String message) {
        super(message);
    }
}
