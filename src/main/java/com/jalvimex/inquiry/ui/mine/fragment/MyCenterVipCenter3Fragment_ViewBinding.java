/*
 * Assigns each @BindView field of MyCenterVipCenter3Fragment from the inflated layout and later
 * clears them. All fields are set in the constructor, and unbind, the only teardown, may run just
 * once per instance.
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

public class MyCenterVipCenter3Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; once null, the binding counts as cleared.
   */
  public MyCenterVipCenter3Fragment target;

  /**
   * Lookups run against the inflated root; a missing id or a view of the wrong class throws at
   * once, so layout changes surface during binding rather than at first use.
   */
  public MyCenterVipCenter3Fragment_ViewBinding(MyCenterVipCenter3Fragment target, View source) {
    this.target = target;

    target.viewTop3 = Utils.findRequiredView(source, R.id.view_top3, "field 'viewTop3'");
    target.viewLeft3 = Utils.findRequiredView(source, R.id.view_left3, "field 'viewLeft3'");
    target.viewRight3 = Utils.findRequiredView(source, R.id.view_right3, "field 'viewRight3'");
    target.ivUserAvaral = Utils.findRequiredViewAsType(source, R.id.iv_user_avaral, "field 'ivUserAvaral'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.rlUserInfo3 = Utils.findRequiredViewAsType(source, R.id.rl_user_info3, "field 'rlUserInfo3'", RelativeLayout.class);
    target.view2Vip3 = Utils.findRequiredView(source, R.id.view2_vip3, "field 'view2Vip3'");
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.view3Vip3 = Utils.findRequiredView(source, R.id.view3_vip3, "field 'view3Vip3'");
    target.seekBarPeople3 = Utils.findRequiredViewAsType(source, R.id.seek_bar_people3, "field 'seekBarPeople3'", ProgressBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.viewBottom3 = Utils.findRequiredView(source, R.id.view_bottom3, "field 'viewBottom3'");
    target.vip3 = Utils.findRequiredViewAsType(source, R.id.vip3, "field 'vip3'", ConstraintLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.llQuanli = Utils.findRequiredViewAsType(source, R.id.ll_quanli, "field 'llQuanli'", LinearLayout.class);
  }

  /**
   * target is captured and nulled first, so calling unbind twice throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MyCenterVipCenter3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no references to the old views and must not use
    // these fields again.
    target.viewTop3 = null;
    target.viewLeft3 = null;
    target.viewRight3 = null;
    target.ivUserAvaral = null;
    target.tvName = null;
    target.tvLevel = null;
    target.rlUserInfo3 = null;
    target.view2Vip3 = null;
    target.tvPeopleNum = null;
    target.view3Vip3 = null;
    target.seekBarPeople3 = null;
    target.tvTime = null;
    target.tvPay = null;
    target.viewBottom3 = null;
    target.vip3 = null;
    target.llDesc = null;
    target.llQuanli = null;
  }
}
