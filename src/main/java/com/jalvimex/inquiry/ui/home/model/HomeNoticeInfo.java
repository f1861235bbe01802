/*
 * A Serializable notice record that supplies a marquee by returning its title as the message.
 */
package com.jalvimex.inquiry.ui.home.model;

import app.ui.marquee.MarqueeSource;

import java.io.Serializable;

public class HomeNoticeInfo implements MarqueeSource, Serializable {

    public int id;
    public int type;
    public String title;
    public String pic;
    public String detail;
    public String createTime;

    /**
     * Returns the title as it is, so a null title yields a null message.
     */
    @Override
    public CharSequence marqueeMessage() {
        return title;
    }
}
