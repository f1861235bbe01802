/*
 * Callback contract for loading follow information and for cancelling a follow, with a success and
 * an error callback for each.
 */
package com.jalvimex.inquiry.ui.mine.ivew;

import com.jalvimex.inquiry.ui.mine.model.AttentionInfo;

public interface AttentionCommonView {
    void getAttentionInfoSuccess(AttentionInfo info);
    void getAttentionInfoError();
    void cancleAttentionSuccess(int data);
    void cancleAttentionError();
}
