/*
 * Callbacks for four circle actions, each a success receiving the item position and an error
 * taking no arguments.
 */
package com.jalvimex.inquiry.ui.currency.iview;

public interface CommonCircleView {
    void zanSuccess(int position);

    void zanError();

    void cancleZanSuccess(int position);

    void cancleZanError();

    void attentionSuccess(int position);

    void attentionError();

    void cancleAttentionSuccess(int position);

    void cancleAttentionError();
}
