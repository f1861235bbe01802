/*
 * Implements the request filter so both hooks return false, whatever response, toast flag, request
 * id or error code they are given.
 */
package com.jalvimex.inquiry.listener;

import android.content.Context;

import app.net.request.RequestFilter;
import app.net.response.BaseResponse;

public class FilterExecuteListener implements RequestFilter {
    @Override
    public boolean filterOperation(Context ctx, BaseResponse baseResponse, boolean isShowToast, int requestId) {
        return false;
    }

    @Override
    public boolean logoutOfDate(BaseResponse baseResponse, int errorCode) {
        return false;
    }
}
