/*
 * Connects the add button of an AddLoreActivity to its onViewClicked handler, and detaches it
 * again on unbind.
 */
package com.jalvimex.inquiry.ui.lore;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class AddLoreActivity_ViewBinding implements Unbinder {
  public AddLoreActivity target;

  public View viewTvAdd;

  public AddLoreActivity_ViewBinding(AddLoreActivity target) {
    // Uses the window's decor view as the root that is searched for the button.
    this(target, target.getWindow().getDecorView());
  }

  public AddLoreActivity_ViewBinding(final AddLoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    viewTvAdd = view;
    // Debouncing drops a click that follows another too closely, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddLoreActivity target = this.target;
    // Calling unbind twice throws instead of failing later on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
