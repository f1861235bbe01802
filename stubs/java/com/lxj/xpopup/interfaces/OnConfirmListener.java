// Stand-in for XPopup (com.lxj.xpopup.interfaces.OnConfirmListener), not served here.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
