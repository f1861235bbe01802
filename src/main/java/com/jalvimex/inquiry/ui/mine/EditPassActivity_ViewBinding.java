/*
 * Binds the three password fields and the debounced confirm tap to EditPassActivity, and clears
 * them on unbind.
 */
package com.jalvimex.inquiry.ui.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class EditPassActivity_ViewBinding implements Unbinder {
  public EditPassActivity target;

  public View viewTvConfirm;

  public EditPassActivity_ViewBinding(EditPassActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public EditPassActivity_ViewBinding(final EditPassActivity target, View source) {
    this.target = target;

    View view;
    // All three fields must exist in the layout, including the old password field that the
    // activity may hide.
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    target.edtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'edtNewPwd'", EditText.class);
    target.edtTpwd = Utils.findRequiredViewAsType(source, R.id.edt_t_pwd, "field 'edtTpwd'", EditText.class);
    // Only the View is kept for this button, so that unbind can remove its listener.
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
    EditPassActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPwd = null;
    target.edtNewPwd = null;
    target.edtTpwd = null;

    // Removing the listener drops its reference to the activity.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
