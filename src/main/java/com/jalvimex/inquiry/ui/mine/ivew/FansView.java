/*
 * Callback contract with the same shape as AttentionCommonView, but it delivers FansInfo instead.
 */
package com.jalvimex.inquiry.ui.mine.ivew;

import com.jalvimex.inquiry.ui.mine.model.FansInfo;

public interface FansView {
    void getAttentionInfoSuccess(FansInfo info);
    void getAttentionInfoError();
    void cancleAttentionSuccess(int data);
    void cancleAttentionError();
}
