/*
 * Looks up fourteen views of the activity's layout by resource id and stores each, cast to its
 * expected type, in a matching field of the activity; unbind later sets every one of those fields
 * back to null. The one-argument constructor roots the lookup at the window's decor view, so the
 * lookups only succeed once the activity's layout is in place. No click listeners are attached, so
 * binding is a plain run of lookups and unbinding has nothing to detach.
 */
package com.jalvimex.inquiry.ui.mine.activity.vertificationcode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class VertificationCodeUsedActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; unbind nulls it, which marks the bindings as
   * cleared.
   */
  public VertificationCodeUsedActivity target;

  public VertificationCodeUsedActivity_ViewBinding(VertificationCodeUsedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VertificationCodeUsedActivity_ViewBinding(VertificationCodeUsedActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted string, if the id
    // is absent under source or the view is not of the given class, so a layout missing any of
    // these views fails at bind time rather than at first use.
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.ivVertificationCode = Utils.findRequiredViewAsType(source, R.id.iv_vertification_code, "field 'ivVertificationCode'", RoundedImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_price, "field 'tvOrderPayPrice'", TextView.class);
    target.tvOrderPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'tvOrderPayType'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    // Unlike its neighbours this one is bound as a LinearLayout; the class passed here has to
    // match the layout's element or the lookup throws.
    target.llCheckTime = Utils.findRequiredViewAsType(source, R.id.ll_check_time, "field 'llCheckTime'", LinearLayout.class);
    target.tvShopRange = Utils.findRequiredViewAsType(source, R.id.tv_shop_range, "field 'tvShopRange'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    VertificationCodeUsedActivity target = this.target;
    // Because target is cleared on the first call, a second unbind fails loudly here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQrCode = null;
    target.tvRefresh = null;
    target.ivVertificationCode = null;
    target.tvGoodName = null;
    target.tvPrice = null;
    target.tvOrderState = null;
    target.tvOrderNum = null;
    target.tvOrderPayPrice = null;
    target.tvOrderPayType = null;
    target.tvOrderPayTime = null;
    target.tvCheckTime = null;
    target.llCheckTime = null;
    target.tvShopRange = null;
    target.tvDesc = null;
  }
}
