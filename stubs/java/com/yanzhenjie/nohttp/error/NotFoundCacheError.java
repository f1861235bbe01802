// Stand-in for NoHttp (com.yanzhenjie.nohttp.error.NotFoundCacheError), not served here.
package com.yanzhenjie.nohttp.error;

public class NotFoundCacheError extends Exception {

    public NotFoundCacheError() {
    }

    public NotFoundCacheError(String message) {
        super(message);
    }
}
