/*
 * Binds BindPhoneActivity's two inputs and two buttons to its fields and releases them all on
 * unbind.
 */
package com.jalvimex.inquiry.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

/**
 * Wires BindPhoneActivity's views and clicks. Both buttons share OnBindPhoneViewClickListener,
 * which branches on view id. DebouncingOnClickListener drops rapid repeated taps.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  public BindPhoneActivity target;

  /**
   * Kept so that unbind can remove this button's click listener.
   */
  public View viewTvLogin;

  public View viewTvSendMessage;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing from the
    // layout.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_vertify_code, "field 'etVertifyCode'", EditText.class);
    // Looked up once as a plain View so the same object gets both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_send_message, "field 'tvSendMessage' and method 'OnBindPhoneViewClickListener'");
    target.tvSendMessage = Utils.castView(view, R.id.tv_send_message, "field 'tvSendMessage'", TextView.class);
    viewTvSendMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBindPhoneViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'OnBindPhoneViewClickListener'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBindPhoneViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVertifyCode = null;
    target.tvSendMessage = null;
    target.tvLogin = null;

    // Removing the listeners drops their references to the activity.
    viewTvSendMessage.setOnClickListener(null);
    viewTvSendMessage = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
