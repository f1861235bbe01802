/*
 * Callback pair for a two-button dialog, one method per button.
 */
package com.example.framwork.base.dialog;

/**
 * 两个按钮弹窗的点击回调（左 / 右）
 */
public interface DialogClickListener {

    void leftClick();

    void rightClick();
}
