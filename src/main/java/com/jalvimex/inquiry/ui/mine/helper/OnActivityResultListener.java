package com.jalvimex.inquiry.ui.mine.helper;

import android.content.Intent;

/**
 * Same signature as Activity.onActivityResult, so an Activity can pass its three arguments
 * straight through.
 */
public interface OnActivityResultListener {
    /**
     * Callback that is called when activity result
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
