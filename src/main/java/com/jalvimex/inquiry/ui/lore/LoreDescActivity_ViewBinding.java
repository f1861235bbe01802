/*
 * Connects the edit button of a LoreDescActivity to its onViewClicked handler, and detaches it on
 * unbind so the activity reference is released.
 */
package com.jalvimex.inquiry.ui.lore;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class LoreDescActivity_ViewBinding implements Unbinder {
  public LoreDescActivity target;

  public View viewTvEdit;

  public LoreDescActivity_ViewBinding(LoreDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoreDescActivity_ViewBinding(final LoreDescActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the edit button, naming the handler in the message, rather than
    // binding a null view.
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoreDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
  }
}
