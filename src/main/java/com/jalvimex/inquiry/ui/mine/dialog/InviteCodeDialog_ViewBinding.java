/*
 * ButterKnife binding that fills the dialog's two button fields by id. It clears them again on
 * unbind.
 */
package com.jalvimex.inquiry.ui.mine.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class InviteCodeDialog_ViewBinding implements Unbinder {
  public InviteCodeDialog target;

  @UiThread
  public InviteCodeDialog_ViewBinding(InviteCodeDialog target) {
    // The dialog is itself a View, so it also serves as the root in which the ids are looked up.
    this(target, target);
  }

  @UiThread
  public InviteCodeDialog_ViewBinding(InviteCodeDialog target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view of the wrong type throws instead of leaving the
    // field null.
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", ShapeTextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    InviteCodeDialog target = this.target;
    // A second unbind throws, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.tvSure = null;
  }
}
