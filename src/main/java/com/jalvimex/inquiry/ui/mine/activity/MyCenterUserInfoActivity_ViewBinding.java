/*
 * Binds the profile screen's views into the activity's fields and sends clicks on the avatar row
 * and the phone row to UserInfoClickListener, which switches on the view id. The two clickable
 * views are also kept in fields here so unbind can detach their listeners. The phone row has no
 * field in the activity, so this is the only place that holds it.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalvimex.inquiry.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCenterUserInfoActivity_ViewBinding implements Unbinder {
  public MyCenterUserInfoActivity target;

  public View viewLlAvaral;

  public View viewLlPhone;

  public MyCenterUserInfoActivity_ViewBinding(MyCenterUserInfoActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterUserInfoActivity_ViewBinding(final MyCenterUserInfoActivity target,
      View source) {
    this.target = target;

    target.ivAvaral = Utils.findRequiredViewAsType(source, R.id.iv_avaral, "field 'ivAvaral'", CircleImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_avaral, "field 'llAvaral' and method 'UserInfoClickListener'");
    target.llAvaral = Utils.castView(view, R.id.ll_avaral, "field 'llAvaral'", LinearLayout.class);
    viewLlAvaral = view;
    // DebouncingOnClickListener filters out repeat clicks that arrive in quick succession, so a
    // double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.UserInfoClickListener(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'UserInfoClickListener'");
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.UserInfoClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCenterUserInfoActivity target = this.target;
    // Target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvaral = null;
    target.llAvaral = null;
    target.tvName = null;
    target.tvPhone = null;

    // The listeners are removed so that the rows no longer call into the released activity.
    viewLlAvaral.setOnClickListener(null);
    viewLlAvaral = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
  }
}
