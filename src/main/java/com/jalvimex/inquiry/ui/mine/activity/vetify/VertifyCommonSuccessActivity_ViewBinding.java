/*
 * Binds the single notice TextView of VertifyCommonSuccessActivity from a root view and clears it
 * again in unbind, which throws if it is called a second time.
 */
package com.jalvimex.inquiry.ui.mine.activity.vetify;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class VertifyCommonSuccessActivity_ViewBinding implements Unbinder {
  public VertifyCommonSuccessActivity target;

  public VertifyCommonSuccessActivity_ViewBinding(VertifyCommonSuccessActivity target) {
    // Uses the window decor view as the root, so the layout must be set before binding or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public VertifyCommonSuccessActivity_ViewBinding(VertifyCommonSuccessActivity target, View source) {
    this.target = target;

    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    VertifyCommonSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotice = null;
  }
}
