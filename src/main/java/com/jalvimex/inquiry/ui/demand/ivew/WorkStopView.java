/*
 * Receives a stop-work request's outcome: success, or an error with type, response, exception and
 * tag.
 */
package com.jalvimex.inquiry.ui.demand.ivew;

import app.net.response.BaseResponse;

public interface WorkStopView {
    void stopWordSuccess();
    void stopWordError(int type, BaseResponse baseResponse, Exception exception, String tag);
}
