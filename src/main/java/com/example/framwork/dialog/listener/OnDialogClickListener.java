/*
 * Same two-callback shape as DialogClickListener, with method names prefixed by "on".
 */
package com.example.framwork.dialog.listener;

/**
 * 两个按钮提示框（LifeActivity.showTwoBtnDialog 的定制版）的点击回调
 */
public interface OnDialogClickListener {

    void onLeftClick();

    void onRightClick();
}
