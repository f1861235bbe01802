/*
 * Looks up each view of the activity's layout by resource id, assigns it to the matching field of
 * MyCenterHeHuaChiActivity, and wires six LinearLayout rows to the activity's
 * LotUsPondViewClickListener through debouncing click listeners. The one-argument constructor
 * searches from the window's decor view, so it can only run once the activity's content view is
 * set; the two-argument one accepts any root view. The six clickable views are also kept in this
 * object's view fields so that unbind can later remove their listeners. unbind nulls the
 * activity's fields and this object's target, so a second call fails.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCenterHeHuaChiActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public MyCenterHeHuaChiActivity target;

  /**
   * Holds the view behind tvRed so unbind can detach its click listener; the five view fields
   * below do the same for tvWhite, tvGold, tvLevel1, tvLevel2 and tvLotus, in that order.
   */
  public View view7f090740;

  public View view7f0907b4;

  public View view7f090685;

  public View view7f0906b7;

  public View view7f0906b8;

  public View view7f0906c5;

  /**
   * Searching from the whole window's decor view means every id below must exist somewhere in the
   * inflated content, or binding fails.
   */
  public MyCenterHeHuaChiActivity_ViewBinding(MyCenterHeHuaChiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCenterHeHuaChiActivity_ViewBinding(final MyCenterHeHuaChiActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view is of another class, so a layout change that drops or retypes one of
    // these views fails here at bind time.
    target.ivUserAvaral = Utils.findRequiredViewAsType(source, R.id.iv_user_avaral, "field 'ivUserAvaral'", CircleImageView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvHehuaNum = Utils.findRequiredViewAsType(source, R.id.tv_hehua_num, "field 'tvHehuaNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    // The clickable rows are fetched as plain Views first, so one reference can be cast into the
    // field, kept for unbinding and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_red, "field 'tvRed' and method 'LotUsPondViewClickListener'");
    target.tvRed = Utils.castView(view, R.id.tv_red, "field 'tvRed'", LinearLayout.class);
    view7f090740 = view;
    // All six rows call the same activity method, passing the clicked view as the argument; the
    // debouncing base class drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.LotUsPondViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_white, "field 'tvWhite' and method 'LotUsPondViewClickListener'");
    target.tvWhite = Utils.castView(view, R.id.tv_white, "field 'tvWhite'", LinearLayout.class);
    view7f0907b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.LotUsPondViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gold, "field 'tvGold' and method 'LotUsPondViewClickListener'");
    target.tvGold = Utils.castView(view, R.id.tv_gold, "field 'tvGold'", LinearLayout.class);
    view7f090685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.LotUsPondViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level1, "field 'tvLevel1' and method 'LotUsPondViewClickListener'");
    target.tvLevel1 = Utils.castView(view, R.id.tv_level1, "field 'tvLevel1'", LinearLayout.class);
    view7f0906b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.LotUsPondViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level2, "field 'tvLevel2' and method 'LotUsPondViewClickListener'");
    target.tvLevel2 = Utils.castView(view, R.id.tv_level2, "field 'tvLevel2'", LinearLayout.class);
    view7f0906b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.LotUsPondViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lotus, "field 'tvLotus' and method 'LotUsPondViewClickListener'");
    target.tvLotus = Utils.castView(view, R.id.tv_lotus, "field 'tvLotus'", LinearLayout.class);
    view7f0906c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.LotUsPondViewClickListener(v);
      }
    });
    // tvVipShengji is bound for display only, with no click handling, unlike the six rows above.
    target.tvVipShengji = Utils.findRequiredViewAsType(source, R.id.tv_vip_shengji, "field 'tvVipShengji'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    MyCenterHeHuaChiActivity target = this.target;
    // Calling unbind a second time throws here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code in the activity that reads these fields sees null.
    target.ivUserAvaral = null;
    target.rlUserInfo = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.tvHehuaNum = null;
    target.tvPrice = null;
    target.tvMoney = null;
    target.tvVip = null;
    target.tvVipTime = null;
    target.tvRed = null;
    target.tvWhite = null;
    target.tvGold = null;
    target.tvLevel1 = null;
    target.tvLevel2 = null;
    target.tvLotus = null;
    target.tvVipShengji = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // anonymous listeners that capture the activity.
    view7f090740.setOnClickListener(null);
    view7f090740 = null;
    view7f0907b4.setOnClickListener(null);
    view7f0907b4 = null;
    view7f090685.setOnClickListener(null);
    view7f090685 = null;
    view7f0906b7.setOnClickListener(null);
    view7f0906b7 = null;
    view7f0906b8.setOnClickListener(null);
    view7f0906b8 = null;
    view7f0906c5.setOnClickListener(null);
    view7f0906c5 = null;
  }
}
