// Stand-in for XPopup (com.lxj.xpopup.enums.PopupAnimation), not served here.
package com.lxj.xpopup.enums;

/** How a popup enters; the stand-in shows every popup at once and keeps the choice only. */
public enum PopupAnimation {
    /**
     * The library's enum has many more entrance styles than this one value.
     */
    ScrollAlphaFromTop
}
