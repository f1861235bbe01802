/*
 * Pairs a list of SplashModel entries with a Long time value; because time is a boxed Long, it may
 * be null.
 */
package com.jalvimex.inquiry.ui.work.model;

import com.jalvimex.inquiry.ui.currency.model.SplashModel;

import java.util.List;

public class SplashInfo {

    public Long time;
    public List<SplashModel> data;

}
