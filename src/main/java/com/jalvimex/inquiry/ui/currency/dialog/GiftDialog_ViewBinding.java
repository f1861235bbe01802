/*
 * ButterKnife binding for GiftDialog. It looks up the three views by id inside the popup itself
 * and assigns them to the popup's public fields; the lookup fails if a view is missing or has the
 * wrong type. unbind clears those fields, and a second unbind throws.
 */
package com.jalvimex.inquiry.ui.currency.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

public class GiftDialog_ViewBinding implements Unbinder {
  public GiftDialog target;

  public GiftDialog_ViewBinding(GiftDialog target) {
    // The popup is its own view root, so it serves as both the target and the source.
    this(target, target);
  }

  public GiftDialog_ViewBinding(GiftDialog target, View source) {
    this.target = target;

    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.llRecharge = Utils.findRequiredViewAsType(source, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    target.rlvGift = Utils.findRequiredViewAsType(source, R.id.rlv_gift, "field 'rlvGift'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GiftDialog target = this.target;
    // The cleared target doubles as the marker, so a repeated unbind is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalNum = null;
    target.llRecharge = null;
    target.rlvGift = null;
  }
}
