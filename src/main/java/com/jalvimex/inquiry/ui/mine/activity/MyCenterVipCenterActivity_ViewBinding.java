/*
 * Assigns every view field of MyCenterVipCenterActivity by resource id under a root view, failing
 * with the quoted field description when a view is missing or has the wrong type. The apply button
 * and both pay buttons get DebouncingOnClickListener instances that forward to the activity's
 * VipOnClickListener. Those three views are also kept in this object's own fields, so unbind can
 * detach their listeners after it has nulled every field of the activity. unbind may run only once
 * per binding.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvimex.inquiry.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCenterVipCenterActivity_ViewBinding implements Unbinder {
    public MyCenterVipCenterActivity target;

    /**
     * Kept separately from target.tvBtnApplyVip so unbind can still reach the view after the
     * activity's fields are nulled.
     */
    public View btnApplyVipView;

    /**
     * Same role as btnApplyVipView, for the second panel's pay button.
     */
    public View pay2View;

    /**
     * Same role as btnApplyVipView, for the third panel's pay button.
     */
    public View pay3View;

    public MyCenterVipCenterActivity_ViewBinding(MyCenterVipCenterActivity target) {
        // With no explicit root, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyCenterVipCenterActivity_ViewBinding(MyCenterVipCenterActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is not present under source, so the layout must
        // contain every bound id.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
        target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
        // The AsType variant also checks the found view's class, here CircleImageView.
        target.ivUserAvaral = Utils.findRequiredViewAsType(source, R.id.iv_user_avaral, "field 'ivUserAvaral'", CircleImageView.class);
        target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.seekBarPeople = Utils.findRequiredViewAsType(source, R.id.seek_bar_people, "field 'seekBarPeople'", ProgressBar.class);
        // One local is reused for all three clickable views, because each one is needed both as a
        // typed field and as a listener target.
        View view;
        // The description names both the field and the method, so a missing view reports both of
        // its uses.
        view = Utils.findRequiredView(source, R.id.tv_btn_apply_vip, "field 'tvBtnApplyVip' and method 'VipOnClickListener'");
        // castView checks that the view already found is a TextView before assigning it to the
        // field.
        target.tvBtnApplyVip = Utils.castView(view, R.id.tv_btn_apply_vip, "field 'tvBtnApplyVip'", TextView.class);
        btnApplyVipView = view;
        // Butter Knife's debouncing listener ignores a click that arrives while an earlier click
        // is still being handled, so fast repeated taps open the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.VipOnClickListener(v);
            }
        });
        target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        target.vip1 = Utils.findRequiredViewAsType(source, R.id.vip1, "field 'vip1'", ConstraintLayout.class);
        target.viewTop2 = Utils.findRequiredView(source, R.id.view_top2, "field 'viewTop2'");
        target.viewLeft2 = Utils.findRequiredView(source, R.id.view_left2, "field 'viewLeft2'");
        target.viewRight2 = Utils.findRequiredView(source, R.id.view_right2, "field 'viewRight2'");
        target.ivUserAvaral2 = Utils.findRequiredViewAsType(source, R.id.iv_user_avaral2, "field 'ivUserAvaral2'", CircleImageView.class);
        target.rlUserInfo2 = Utils.findRequiredViewAsType(source, R.id.rl_user_info2, "field 'rlUserInfo2'", RelativeLayout.class);
        target.viewVip2 = Utils.findRequiredView(source, R.id.view_vip2, "field 'viewVip2'");
        target.tvPeopleNum2 = Utils.findRequiredViewAsType(source, R.id.tv_people_num2, "field 'tvPeopleNum2'", TextView.class);
        target.view3Vip2 = Utils.findRequiredView(source, R.id.view3_vip2, "field 'view3Vip2'");
        target.seekBarPeople2 = Utils.findRequiredViewAsType(source, R.id.seek_bar_people2, "field 'seekBarPeople2'", ProgressBar.class);
        target.viewBottom2 = Utils.findRequiredView(source, R.id.view_bottom2, "field 'viewBottom2'");
        target.vip2 = Utils.findRequiredViewAsType(source, R.id.vip2, "field 'vip2'", ConstraintLayout.class);
        target.viewTop3 = Utils.findRequiredView(source, R.id.view_top3, "field 'viewTop3'");
        target.viewLeft3 = Utils.findRequiredView(source, R.id.view_left3, "field 'viewLeft3'");
        target.viewRight3 = Utils.findRequiredView(source, R.id.view_right3, "field 'viewRight3'");
        target.ivUserAvaral3 = Utils.findRequiredViewAsType(source, R.id.iv_user_avaral3, "field 'ivUserAvaral3'", CircleImageView.class);
        target.rlUserInfo3 = Utils.findRequiredViewAsType(source, R.id.rl_user_info3, "field 'rlUserInfo3'", RelativeLayout.class);
        target.view2Vip3 = Utils.findRequiredView(source, R.id.view2_vip3, "field 'view2Vip3'");
        target.tvPeopleNum3 = Utils.findRequiredViewAsType(source, R.id.tv_people_num3, "field 'tvPeopleNum3'", TextView.class);
        target.view3Vip3 = Utils.findRequiredView(source, R.id.view3_vip3, "field 'view3Vip3'");
        target.seekBarPeople3 = Utils.findRequiredViewAsType(source, R.id.seek_bar_people3, "field 'seekBarPeople3'", ProgressBar.class);
        target.viewBottom3 = Utils.findRequiredView(source, R.id.view_bottom3, "field 'viewBottom3'");
        target.vip3 = Utils.findRequiredViewAsType(source, R.id.vip3, "field 'vip3'", ConstraintLayout.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level1, "field 'tvLevel1'", TextView.class);
        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvQuanli = Utils.findRequiredViewAsType(source, R.id.tv_quanli, "field 'tvQuanli'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level2, "field 'tvLevel2'", TextView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
        // The second panel's pay button is bound like the apply button and sends clicks to the
        // same handler.
        view = Utils.findRequiredView(source, R.id.tv_pay2, "field 'tvPay2' and method 'VipOnClickListener'");
        target.tvPay2 = Utils.castView(view, R.id.tv_pay2, "field 'tvPay2'", TextView.class);
        pay2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.VipOnClickListener(v);
            }
        });
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        target.tvLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_level3, "field 'tvLevel3'", TextView.class);
        target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
        // The third panel's pay button follows the same pattern; all three clickable views share
        // one handler.
        view = Utils.findRequiredView(source, R.id.tv_pay3, "field 'tvPay3' and method 'VipOnClickListener'");
        target.tvPay3 = Utils.castView(view, R.id.tv_pay3, "field 'tvPay3'", TextView.class);
        pay3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.VipOnClickListener(v);
            }
        });
    }

    /**
     * Detaches this binding from the activity; the views themselves are left untouched apart from
     * their click listeners.
     */
    @Override
    public void unbind() {
        MyCenterVipCenterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so a repeated call fails at the null check
        // above.
        this.target = null;

        // Every field set in the constructor is nulled, which keeps the activity from holding
        // views after they are released.
        target.viewTop = null;
        target.viewLeft = null;
        target.viewRight = null;
        target.ivUserAvaral = null;
        target.rlUserInfo = null;
        target.view2 = null;
        target.tvPeopleNum = null;
        target.view3 = null;
        target.seekBarPeople = null;
        target.tvBtnApplyVip = null;
        target.viewBottom = null;
        target.vip1 = null;
        target.viewTop2 = null;
        target.viewLeft2 = null;
        target.viewRight2 = null;
        target.ivUserAvaral2 = null;
        target.rlUserInfo2 = null;
        target.viewVip2 = null;
        target.tvPeopleNum2 = null;
        target.view3Vip2 = null;
        target.seekBarPeople2 = null;
        target.viewBottom2 = null;
        target.vip2 = null;
        target.viewTop3 = null;
        target.viewLeft3 = null;
        target.viewRight3 = null;
        target.ivUserAvaral3 = null;
        target.rlUserInfo3 = null;
        target.view2Vip3 = null;
        target.tvPeopleNum3 = null;
        target.view3Vip3 = null;
        target.seekBarPeople3 = null;
        target.viewBottom3 = null;
        target.vip3 = null;
        target.tvName1 = null;
        target.tvLevel1 = null;
        target.tvTime1 = null;
        target.tvDesc = null;
        target.tvQuanli = null;
        target.tvName2 = null;
        target.tvLevel2 = null;
        target.tvTime2 = null;
        target.tvPay2 = null;
        target.tvName3 = null;
        target.tvLevel3 = null;
        target.tvTime3 = null;
        target.tvPay3 = null;

        // The listeners are removed through the views kept in this object, since the activity
        // fields pointing at them are already null by this point.
        btnApplyVipView.setOnClickListener(null);
        btnApplyVipView = null;
        pay2View.setOnClickListener(null);
        pay2View = null;
        pay3View.setOnClickListener(null);
        pay3View = null;
    }
}
