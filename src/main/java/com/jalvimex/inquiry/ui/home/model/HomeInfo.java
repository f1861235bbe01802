package com.jalvimex.inquiry.ui.home.model;

/**
 * Five boxed Integer counts that stay null until set, so auto-unboxing an unset one throws.
 */
public class HomeInfo {

    public Integer workOkNum;
    public Integer workNoNum;
    public Integer sceneNum;
    public Integer sumNum;
    public Integer remoteNum;

}
