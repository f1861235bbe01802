/*
 * Fills RechargeDialog's five annotated view fields by looking each one up by id under a source
 * view, and nulls them again on unbind. Each lookup is a required, typed lookup, so a missing id
 * or a view of the wrong class fails while binding rather than later on first use.
 */
package com.jalvimex.inquiry.ui.currency.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;

public class RechargeDialog_ViewBinding implements Unbinder {
  public RechargeDialog target;

  public RechargeDialog_ViewBinding(RechargeDialog target) {
    // The dialog itself serves as the root view searched for the ids.
    this(target, target);
  }

  public RechargeDialog_ViewBinding(RechargeDialog target, View source) {
    this.target = target;

    target.rlvRecharge = Utils.findRequiredViewAsType(source, R.id.rlv_recharge, "field 'rlvRecharge'", RecyclerView.class);
    target.tvRechargeHistory = Utils.findRequiredViewAsType(source, R.id.tv_recharge_history, "field 'tvRechargeHistory'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", ShapeTextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeDialog target = this.target;
    // unbind works once; a second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so a repeated call trips the check above.
    this.target = null;

    target.rlvRecharge = null;
    target.tvRechargeHistory = null;
    target.tvRecharge = null;
    target.llUser = null;
    target.tvNum = null;
  }
}
