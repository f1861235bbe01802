/*
 * Centered popup that adds only a constructor taking the context.
 */
package com.jalvimex.inquiry.ui.home.dialog;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class MediaCommentDialog extends CenterPopupView {
    public MediaCommentDialog(Context context) {
        super(context);
    }
}
