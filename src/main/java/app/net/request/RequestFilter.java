package app.net.request;

import android.content.Context;

import app.net.response.BaseResponse;

/**
 * 请求过滤器
 */
public interface RequestFilter {

    /**
     * 请求过滤器
     *
     * @param context  上下文
     * @param response 返回
     */
    boolean filterOperation(Context context, BaseResponse response, boolean isParse, int what);

    /**
     * 根据返回码判断是否需要登出
     * @param baseResponse 返回
     * @param code 答应码
     */
    boolean logoutOfDate(BaseResponse baseResponse, int code);
}
