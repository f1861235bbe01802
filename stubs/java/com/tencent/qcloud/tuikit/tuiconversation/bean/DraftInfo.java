// Stand-in for TUIKit's tuiconversation (com.tencent.qcloud.tuikit.tuiconversation), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;

public class DraftInfo implements Serializable {
    /**
     * There are no setters here, so both fields stay null and 0. TUIKit's DraftInfo has setters.
     */
    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }
}
