/*
 * Activity base that adds a default title bar with a black back icon and keeps the status bar
 * opaque. It reports resume and pause to AtyModule and sets the title from getActionBarTitle each
 * time a layout is set.
 */
package com.jalvimex.inquiry.common;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.Utils.AtyModule;

public abstract class BaseTitleActivity extends BaseActivity {

    @Override
    public void onResume() {
        super.onResume();
        AtyModule.getinstance().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        AtyModule.getinstance().onPause(this);
    }

    @Override
    public int setActionBarBackground() {
        actionBar.setLeftRes(R.drawable.back_black);
        return R.color.colorPrimaryDark;
    }

    @Override
    public boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    public boolean setStatusBarTrans() {
        return false;
    }

    public abstract String getActionBarTitle();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after every setContentView, so getActionBarTitle must already be able to return its
        // text at that point.
        setActionBarTitle(getActionBarTitle());
    }
}
