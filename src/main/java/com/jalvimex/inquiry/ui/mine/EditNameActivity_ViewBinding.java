/*
 * Binds the nickname field and sends debounced confirm taps to onViewClicked; unbind clears both
 * and throws if it is called again.
 */
package com.jalvimex.inquiry.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class EditNameActivity_ViewBinding implements Unbinder {
  public EditNameActivity target;

  public View viewTvConfirm;

  public EditNameActivity_ViewBinding(EditNameActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public EditNameActivity_ViewBinding(final EditNameActivity target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    // The confirm button has no field, so only the View reference is kept, so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditNameActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
