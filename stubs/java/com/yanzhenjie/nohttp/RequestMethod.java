// Stand-in for NoHttp (com.yanzhenjie.nohttp.RequestMethod), not served here.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    /**
     * The library's enum also has PUT, DELETE, HEAD and others.
     */
    GET, POST
}
