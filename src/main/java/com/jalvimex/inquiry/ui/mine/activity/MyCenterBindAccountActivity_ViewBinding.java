/*
 * Connects MyCenterBindAccountActivity's annotated fields to views in its layout and routes clicks
 * on the WeChat row and the bind button to OnBindVieClickListener. unbind reverses all of it. The
 * clickable views are also kept in fields of this class so unbind can detach their listeners after
 * the activity's fields are cleared.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;

public class MyCenterBindAccountActivity_ViewBinding implements Unbinder {
  public MyCenterBindAccountActivity target;

  public View view7f090388;

  public View view7f090620;

  /**
   * Uses the activity window's decor view as the root to search for views.
   */
  public MyCenterBindAccountActivity_ViewBinding(MyCenterBindAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterBindAccountActivity_ViewBinding(final MyCenterBindAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'OnBindVieClickListener'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    view7f090388 = view;
    // The debouncing listener drops clicks that arrive in the same main-thread pass as a click it
    // has already accepted, so a double tap does not start two binds.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBindVieClickListener(v);
      }
    });
    target.etAcount = Utils.findRequiredViewAsType(source, R.id.et_acount, "field 'etAcount'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'OnBindVieClickListener'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    view7f090620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBindVieClickListener(v);
      }
    });
    target.tvWechatBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_wechat_bind_status, "field 'tvWechatBindStatus'", ShapeTextView.class);
    target.tvAlipayBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_alipay_bind_status, "field 'tvAlipayBindStatus'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    MyCenterBindAccountActivity target = this.target;
    // A second unbind throws; target is cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWechat = null;
    target.etAcount = null;
    target.etName = null;
    target.tvBind = null;
    target.tvWechatBindStatus = null;
    target.tvAlipayBindStatus = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    view7f090388.setOnClickListener(null);
    view7f090388 = null;
    view7f090620.setOnClickListener(null);
    view7f090620 = null;
  }
}
