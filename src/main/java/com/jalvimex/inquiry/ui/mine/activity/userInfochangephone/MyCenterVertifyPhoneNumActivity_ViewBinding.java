/*
 * Attaches the four view fields of MyCenterVertifyPhoneNumActivity, including the tvPhone label,
 * to their layout views by id and sets them back to null on unbind. The one-argument constructor
 * searches the activity window's decor view, and the two-argument constructor searches any root
 * view it is given. Each lookup passes the field name and the expected class to
 * findRequiredViewAsType.
 */
package com.jalvimex.inquiry.ui.mine.activity.userInfochangephone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class MyCenterVertifyPhoneNumActivity_ViewBinding implements Unbinder {
  public MyCenterVertifyPhoneNumActivity target;

  public MyCenterVertifyPhoneNumActivity_ViewBinding(MyCenterVertifyPhoneNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterVertifyPhoneNumActivity_ViewBinding(MyCenterVertifyPhoneNumActivity target,
      View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.newMsgEdit = Utils.findRequiredViewAsType(source, R.id.new_msg_edit, "field 'newMsgEdit'", EditText.class);
    target.newPhoneSend = Utils.findRequiredViewAsType(source, R.id.new_phone_send, "field 'newPhoneSend'", TextView.class);
    target.newPhoneBtn = Utils.findRequiredViewAsType(source, R.id.new_phone_btn, "field 'newPhoneBtn'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    MyCenterVertifyPhoneNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    this.target = null;

    target.tvPhone = null;
    target.newMsgEdit = null;
    target.newPhoneSend = null;
    target.newPhoneBtn = null;
  }
}
