// Stand-in for NoHttp (com.yanzhenjie.nohttp.NoHttp), not served here.
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.rest.RequestQueue;

public final class NoHttp {

    private NoHttp() {
    }

    /**
     * This needs no prior NoHttp.initialize call, unlike the library.
     */
    public static RequestQueue newRequestQueue() {
        return new RequestQueue(3);
    }
}
