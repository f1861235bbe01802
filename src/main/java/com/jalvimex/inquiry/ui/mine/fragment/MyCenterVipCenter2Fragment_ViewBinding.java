/*
 * Connects each @BindView field of MyCenterVipCenter2Fragment to its view in the inflated layout,
 * then clears the same fields. The constructor stores the target and fills every field at once;
 * unbind is the single teardown step and may run only once per instance.
 */
package com.jalvimex.inquiry.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCenterVipCenter2Fragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the fields can be cleared; null afterwards marks this binding as spent.
   */
  public MyCenterVipCenter2Fragment target;

  /**
   * source is the inflated root. Each required lookup throws when its id is absent, and the typed
   * lookups also fail when the view is not of the declared class, so a layout change that drops or
   * retypes a view fails here, not at first use.
   */
  public MyCenterVipCenter2Fragment_ViewBinding(MyCenterVipCenter2Fragment target, View source) {
    this.target = target;

    target.viewTop2 = Utils.findRequiredView(source, R.id.view_top2, "field 'viewTop2'");
    target.viewLeft2 = Utils.findRequiredView(source, R.id.view_left2, "field 'viewLeft2'");
    target.viewRight2 = Utils.findRequiredView(source, R.id.view_right2, "field 'viewRight2'");
    target.ivUserAvaral = Utils.findRequiredViewAsType(source, R.id.iv_user_avaral, "field 'ivUserAvaral'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.rlUserInfo2 = Utils.findRequiredViewAsType(source, R.id.rl_user_info2, "field 'rlUserInfo2'", RelativeLayout.class);
    target.viewVip2 = Utils.findRequiredView(source, R.id.view_vip2, "field 'viewVip2'");
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.view3Vip2 = Utils.findRequiredView(source, R.id.view3_vip2, "field 'view3Vip2'");
    target.seekBarPeople2 = Utils.findRequiredViewAsType(source, R.id.seek_bar_people2, "field 'seekBarPeople2'", ProgressBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.viewBottom2 = Utils.findRequiredView(source, R.id.view_bottom2, "field 'viewBottom2'");
    target.vip2 = Utils.findRequiredViewAsType(source, R.id.vip2, "field 'vip2'", ConstraintLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.llQuanli = Utils.findRequiredViewAsType(source, R.id.ll_quanli, "field 'llQuanli'", LinearLayout.class);
  }

  /**
   * Reads and clears target before anything else, so a second call throws IllegalStateException
   * instead of touching the fragment again.
   */
  @Override
  public void unbind() {
    MyCenterVipCenter2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy, so the
    // fragment must not use these views after this point.
    target.viewTop2 = null;
    target.viewLeft2 = null;
    target.viewRight2 = null;
    target.ivUserAvaral = null;
    target.tvName = null;
    target.tvLevel = null;
    target.rlUserInfo2 = null;
    target.viewVip2 = null;
    target.tvPeopleNum = null;
    target.view3Vip2 = null;
    target.seekBarPeople2 = null;
    target.tvTime = null;
    target.tvPay = null;
    target.viewBottom2 = null;
    target.vip2 = null;
    target.llDesc = null;
    target.llQuanli = null;
  }
}
