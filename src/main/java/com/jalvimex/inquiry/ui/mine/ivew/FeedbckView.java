/*
 * Callback contract reporting the outcomes of feedback, service complaints and an image step.
 */
package com.jalvimex.inquiry.ui.mine.ivew;

public interface FeedbckView {

    void feedbackSuccess();
    void feedbackError();
    void getAllImagesSuccess();
    void serviceComplaintsSuccess();
    void serviceComplaintsError();
}
