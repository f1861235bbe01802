/*
 * Callbacks that a view implements to learn the outcome of attention, zan and collection requests
 * and of their cancellations, with one success and one error method for each.
 */
package com.jalvimex.inquiry.ui.home.iveiw;

public interface CommonView {

    void attentionSuccess();
    void attentionError();
    void cancleAttentionSuccess();
    void cancleAttentionError();
    void zanSuccess();
    void cancleZanSuccess();
    void zanError();
    void cancleZanError();
    void collectionSuccess();
    void collectionError();
    void cancleCollectionSuccess();
    void cancleCollectionError();
}
