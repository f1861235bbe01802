/*
 * Wires nine views of the member package details screen into the activity's fields by id, from the
 * rounded image and text fields to the shop list and refresh layout. Each view is looked up under
 * the given root, or under the window decor view when only the activity is passed. unbind releases
 * all nine and forgets the target, so each binder is used once.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;

public class MyCenterMemberPackageDetailsActivity_ViewBinding implements Unbinder {
  public MyCenterMemberPackageDetailsActivity target;

  @UiThread
  public MyCenterMemberPackageDetailsActivity_ViewBinding(
      MyCenterMemberPackageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. Each lookup below throws if its id is missing from the layout or
   * the view has another type, so the layout has to provide all nine.
   */
  @UiThread
  public MyCenterMemberPackageDetailsActivity_ViewBinding(MyCenterMemberPackageDetailsActivity target,
      View source) {
    this.target = target;

    target.ivVipMenu = Utils.findRequiredViewAsType(source, R.id.iv_vip_menu, "field 'ivVipMenu'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTimeBuy = Utils.findRequiredViewAsType(source, R.id.tv_time_buy, "field 'tvTimeBuy'", TextView.class);
    target.tvTimePass = Utils.findRequiredViewAsType(source, R.id.tv_time_pass, "field 'tvTimePass'", TextView.class);
    target.tvVertifyCode = Utils.findRequiredViewAsType(source, R.id.tv_vertify_code, "field 'tvVertifyCode'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlvShops = Utils.findRequiredViewAsType(source, R.id.rlv_shops, "field 'rlvShops'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCenterMemberPackageDetailsActivity target = this.target;
    // The target is cleared before the fields, so a repeated call fails here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVipMenu = null;
    target.tvName = null;
    target.tvTimeBuy = null;
    target.tvTimePass = null;
    target.tvVertifyCode = null;
    target.tvCopy = null;
    target.tvState = null;
    target.rlvShops = null;
    target.refreshLayout = null;
  }
}
