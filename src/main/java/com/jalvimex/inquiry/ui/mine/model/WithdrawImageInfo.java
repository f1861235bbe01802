package com.jalvimex.inquiry.ui.mine.model;

import i.v.a.a.x0.a;

import java.util.List;

public class WithdrawImageInfo {

    public int requestCode;
    /**
     * Stays null until assigned, so check it before iterating.
     */
    public List<a> pathList;
}
