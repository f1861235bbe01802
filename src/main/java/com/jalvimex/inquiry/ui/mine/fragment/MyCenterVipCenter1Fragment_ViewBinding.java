/*
 * Connects the seventeen view fields of MyCenterVipCenter1Fragment to views in its inflated layout
 * and clears them again. Fields declared as plain View use findRequiredView; typed fields use
 * findRequiredViewAsType, which also casts to the declared class. Either call fails with a message
 * naming the field when the id is absent. unbind may run at most once: it drops the target first
 * and then nulls every field, so the fragment keeps no references to the old view tree.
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

public class MyCenterVipCenter1Fragment_ViewBinding implements Unbinder {
  public MyCenterVipCenter1Fragment target;

  /**
   * The source must be the root view inflated for this fragment. The order of the lookups has no
   * effect, since each field is set on its own.
   */
  public MyCenterVipCenter1Fragment_ViewBinding(MyCenterVipCenter1Fragment target, View source) {
    this.target = target;

    // The spacer and divider views are only found, not cast, because their fields are typed as
    // View.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    // If the layout uses a different widget class for this id, the cast failure shows up here as
    // an exception naming the field.
    target.ivUserAvaral = Utils.findRequiredViewAsType(source, R.id.iv_user_avaral, "field 'ivUserAvaral'", CircleImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.seekBarPeople = Utils.findRequiredViewAsType(source, R.id.seek_bar_people, "field 'seekBarPeople'", ProgressBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBtnApplyVip = Utils.findRequiredViewAsType(source, R.id.tv_btn_apply_vip, "field 'tvBtnApplyVip'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.vip1 = Utils.findRequiredViewAsType(source, R.id.vip1, "field 'vip1'", ConstraintLayout.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.llQuanli = Utils.findRequiredViewAsType(source, R.id.ll_quanli, "field 'llQuanli'", LinearLayout.class);
    // tvName is bound last, but like the other fields it must exist in the layout, or construction
    // fails.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCenterVipCenter1Fragment target = this.target;
    // A repeated unbind throws rather than nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so even a partly finished unbind leaves
    // this binder unusable for another call.
    this.target = null;

    target.viewTop = null;
    target.viewLeft = null;
    target.viewRight = null;
    target.ivUserAvaral = null;
    target.tvLevel = null;
    target.rlUserInfo = null;
    target.view2 = null;
    target.tvPeopleNum = null;
    target.view3 = null;
    target.seekBarPeople = null;
    target.tvTime = null;
    target.tvBtnApplyVip = null;
    target.viewBottom = null;
    target.vip1 = null;
    target.llDesc = null;
    target.llQuanli = null;
    target.tvName = null;
  }
}
