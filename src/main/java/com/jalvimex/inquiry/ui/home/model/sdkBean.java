/*
 * Holds seven strings; the constructor assigns bean1 through bean7 to ta1 through ta7 in order,
 * with no checks or changes.
 */
package com.jalvimex.inquiry.ui.home.model;

public class sdkBean {
    public String ta1, ta2, ta3, ta4, ta5, ta6, ta7;

    public sdkBean(String bean1, String bean2, String bean3, String bean4, String bean5,
                   String bean6, String bean7) {
        this.ta1 = bean1;
        this.ta2 = bean2;
        this.ta3 = bean3;
        this.ta4 = bean4;
        this.ta5 = bean5;
        this.ta6 = bean6;
        this.ta7 = bean7;
    }
}
