/*
 * Connects seven views of the package detail screen to MyCenterShareholderDetailActivity. Each
 * view is looked up by id under a root view, checked for the expected type and assigned to the
 * matching public field. No listeners are attached here. unbind nulls the same seven fields and
 * throws if it is called a second time.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class MyCenterShareholderDetailActivity_ViewBinding implements Unbinder {
  public MyCenterShareholderDetailActivity target;

  /**
   * Searches the activity window's decor view for the ids.
   */
  public MyCenterShareholderDetailActivity_ViewBinding(MyCenterShareholderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterShareholderDetailActivity_ViewBinding(MyCenterShareholderDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another type, so
    // layout mismatches fail at bind time.
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", ShapeTextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNeedAttention = Utils.findRequiredViewAsType(source, R.id.tv_need_attention, "field 'tvNeedAttention'", TextView.class);
    target.llWebView = Utils.findRequiredViewAsType(source, R.id.ll_webView, "field 'llWebView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying and then nulling target makes a second unbind throw instead of silently repeating.
    MyCenterShareholderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views of a torn-down layout.
    target.tvPay = null;
    target.banner = null;
    target.tvVipName = null;
    target.tvVipTime = null;
    target.tvPrice = null;
    target.tvNeedAttention = null;
    target.llWebView = null;
  }
}
