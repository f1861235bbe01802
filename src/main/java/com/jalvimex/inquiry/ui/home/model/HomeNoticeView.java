/*
 * A single success callback that delivers a list of notices. No error callback is declared.
 */
package com.jalvimex.inquiry.ui.home.model;

import java.util.List;

public interface HomeNoticeView {
    void getHomeNoticeInfoSuccess(List<HomeNoticeInfo> homeNoticeInfo);
}
