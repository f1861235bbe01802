/*
 * Attaches the four view fields of MyCenterBindPhoneActivity to their layout views by id and sets
 * them back to null on unbind. The one-argument constructor searches the activity window's decor
 * view, and the two-argument constructor searches any root view it is given. Each lookup passes
 * the field name and the expected class to findRequiredViewAsType.
 */
package com.jalvimex.inquiry.ui.mine.activity.userInfochangephone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class MyCenterBindPhoneActivity_ViewBinding implements Unbinder {
  public MyCenterBindPhoneActivity target;

  public MyCenterBindPhoneActivity_ViewBinding(MyCenterBindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterBindPhoneActivity_ViewBinding(MyCenterBindPhoneActivity target, View source) {
    this.target = target;

    target.newPhoneEdit = Utils.findRequiredViewAsType(source, R.id.new_phone_edit, "field 'newPhoneEdit'", EditText.class);
    target.newMsgEdit = Utils.findRequiredViewAsType(source, R.id.new_msg_edit, "field 'newMsgEdit'", EditText.class);
    target.newPhoneSend = Utils.findRequiredViewAsType(source, R.id.new_phone_send, "field 'newPhoneSend'", TextView.class);
    target.newPhoneBtn = Utils.findRequiredViewAsType(source, R.id.new_phone_btn, "field 'newPhoneBtn'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    MyCenterBindPhoneActivity target = this.target;
    // Clearing target first makes unbind work only once: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPhoneEdit = null;
    target.newMsgEdit = null;
    target.newPhoneSend = null;
    target.newPhoneBtn = null;
  }
}
