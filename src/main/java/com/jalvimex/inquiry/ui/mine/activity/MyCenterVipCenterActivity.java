/*
 * Shows the signed-in user's fan tier. initViewsAndEvents creates the presenter with this activity
 * as its listener and asks for the tier info only when a user token exists; the presenter answers
 * through getVipInfoSuccess or getVipInfoError. getVipInfoSuccess makes one of three tier panels
 * (vip1, vip2, vip3) visible by tier name and fills the name, level, expiry, invite text and
 * progress views of every panel, whichever one is shown. Clicks on the apply button and on both
 * pay buttons open the same Vip1Dialog, built with the user token.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.dialog.Vip1Dialog;
import com.jalvimex.inquiry.ui.mine.model.VipCenterInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterVipCenterPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.util.EmptyUtils;
import app.ui.util.DateUtils;

import java.util.Date;

/**
 * 描述：  粉丝中心
 **/
public class MyCenterVipCenterActivity extends BaseTitleActivity implements MyCenterVipCenterPresenter.OnVipInfoListener {
    @BindView(R.id.view_top)
    public View viewTop;
    @BindView(R.id.view_left)
    public View viewLeft;
    @BindView(R.id.view_right)
    public View viewRight;
    @BindView(R.id.iv_user_avaral)
    public CircleImageView ivUserAvaral;
    @BindView(R.id.rl_user_info)
    public RelativeLayout rlUserInfo;
    @BindView(R.id.view2)
    public View view2;
    @BindView(R.id.tv_people_num)
    public TextView tvPeopleNum;
    @BindView(R.id.view3)
    public View view3;
    @BindView(R.id.seek_bar_people)
    public ProgressBar seekBarPeople;
    @BindView(R.id.tv_btn_apply_vip)
    public TextView tvBtnApplyVip;
    @BindView(R.id.view_bottom)
    public View viewBottom;
    /**
     * Container of the first tier panel; getVipInfoSuccess switches the visibility of vip1, vip2
     * and vip3 together.
     */
    @BindView(R.id.vip1)
    public ConstraintLayout vip1;
    @BindView(R.id.view_top2)
    public View viewTop2;
    @BindView(R.id.view_left2)
    public View viewLeft2;
    @BindView(R.id.view_right2)
    public View viewRight2;
    @BindView(R.id.iv_user_avaral2)
    public CircleImageView ivUserAvaral2;
    @BindView(R.id.rl_user_info2)
    public RelativeLayout rlUserInfo2;
    @BindView(R.id.view_vip2)
    public View viewVip2;
    @BindView(R.id.tv_people_num2)
    public TextView tvPeopleNum2;
    @BindView(R.id.view3_vip2)
    public View view3Vip2;
    @BindView(R.id.seek_bar_people2)
    public ProgressBar seekBarPeople2;
    @BindView(R.id.view_bottom2)
    public View viewBottom2;
    @BindView(R.id.vip2)
    public ConstraintLayout vip2;
    @BindView(R.id.view_top3)
    public View viewTop3;
    @BindView(R.id.view_left3)
    public View viewLeft3;
    @BindView(R.id.view_right3)
    public View viewRight3;
    @BindView(R.id.iv_user_avaral3)
    public CircleImageView ivUserAvaral3;
    @BindView(R.id.rl_user_info3)
    public RelativeLayout rlUserInfo3;
    @BindView(R.id.view2_vip3)
    public View view2Vip3;
    @BindView(R.id.tv_people_num3)
    public TextView tvPeopleNum3;
    @BindView(R.id.view3_vip3)
    public View view3Vip3;
    @BindView(R.id.seek_bar_people3)
    public ProgressBar seekBarPeople3;
    @BindView(R.id.view_bottom3)
    public View viewBottom3;
    @BindView(R.id.vip3)
    public ConstraintLayout vip3;
    @BindView(R.id.tv_name1)
    public TextView tvName1;
    @BindView(R.id.tv_level1)
    public TextView tvLevel1;
    @BindView(R.id.tv_time1)
    public TextView tvTime1;
    /*等级描述*/
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    /*享有权益*/
    @BindView(R.id.tv_quanli)
    public TextView tvQuanli;
    @BindView(R.id.tv_name2)
    public TextView tvName2;
    @BindView(R.id.tv_level2)
    public TextView tvLevel2;
    @BindView(R.id.tv_time2)
    public TextView tvTime2;
    /**
     * Pay button on the second panel; clicks go to VipOnClickListener.
     */
    @BindView(R.id.tv_pay2)
    public TextView tvPay2;
    @BindView(R.id.tv_name3)
    public TextView tvName3;
    @BindView(R.id.tv_level3)
    public TextView tvLevel3;
    @BindView(R.id.tv_time3)
    public TextView tvTime3;
    @BindView(R.id.tv_pay3)
    public TextView tvPay3;
    /*控制器*/
    public MyCenterVipCenterPresenter mPresnter;


    @Override
    public String getActionBarTitle() {
        return "粉丝中心";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_vip_center;
    }

    /**
     * This screen reads no intent extras.
     */
    @Override
    public void getIntentData(Intent intent) {

    }

    /**
     * Called by the presenter with the fetched tier info. It fills the views of all three panels,
     * so the visible panel is complete whatever the tier.
     */
    @Override
    public void getVipInfoSuccess(VipCenterInfo vipInfo) {
        // With empty info nothing changes and the views keep their layout defaults.
        if (EmptyUtils.isNotEmpty(vipInfo)) {
            /*变更VIP信息*/
            if (EmptyUtils.isNotEmpty(vipInfo.memberVipName)) {
                // A tier name matching none of the three cases leaves each panel's visibility as
                // the layout defines it.
                switch (vipInfo.memberVipName) {
                    case "白莲粉丝":
                        vip1.setVisibility(View.VISIBLE);
                        vip2.setVisibility(View.GONE);
                        vip3.setVisibility(View.GONE);
                        break;
                    case "红莲粉丝":
                        vip1.setVisibility(View.GONE);
                        vip2.setVisibility(View.VISIBLE);
                        vip3.setVisibility(View.GONE);
                        break;
                    case "金莲粉丝":
                        vip1.setVisibility(View.GONE);
                        vip2.setVisibility(View.GONE);
                        vip3.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
            /*变更到期时间*/
            if (EmptyUtils.isNotEmpty(vipInfo.vipOverTime)) {
                Date overDate = DateUtils.parseDate(vipInfo.vipOverTime);
                // Only the sign of the result is used: a negative value means the parsed end date
                // lies before now.
                long days = DateUtils.between(DateUtils.now(), overDate, true);
                if (days < 0) {
                    /*已经过期*/
                    tvTime1.setText("已到期");
                    tvTime2.setText("已到期");
                    tvTime3.setText("已到期");
                } else {
                    // The shown date is the server string as received, not the parsed Date; an
                    // expiry of "2030-01-01" would read "截止2030-01-01到期".
                    tvTime1.setText(EmptyUtils.isEmpty(vipInfo.vipOverTime) ? "截止xxx到期" : "截止" + vipInfo.vipOverTime + "到期");
                    tvTime2.setText(EmptyUtils.isEmpty(vipInfo.vipOverTime) ? "截止xxx到期" : "截止" + vipInfo.vipOverTime + "到期");
                    tvTime3.setText(EmptyUtils.isEmpty(vipInfo.vipOverTime) ? "截止xxx到期" : "截止" + vipInfo.vipOverTime + "到期");

                }
            }
            // userName followed by two spaces and nickName when a nickname is present, e.g. "A"
            // and "B" give "A  B"; an empty userName yields "" even when a nickname exists.
            tvName1.setText(EmptyUtils.isEmpty(vipInfo.userName) ? "" : vipInfo.userName + (EmptyUtils.isEmpty(vipInfo.nickName) ? "" : "  " + vipInfo.nickName));
            tvLevel1.setText("当前等级:" + (EmptyUtils.isEmpty(vipInfo.memberVipName) ? "" : vipInfo.memberVipName));
            // With tier name 白莲粉丝 and a count of 5 this reads "邀请白莲粉丝用户:5人"; an empty count
            // becomes "0人".
            tvPeopleNum.setText("邀请" + (EmptyUtils.isEmpty(vipInfo.memberVipName) ? "" : vipInfo.memberVipName) + "用户:" + (EmptyUtils.isEmpty(vipInfo.inviteePeopleCount) ? "0人" : vipInfo.inviteePeopleCount + "人"));
            // The level description and the benefits text are rendered as HTML, and only the first
            // panel has views for them.
            tvDesc.setText(Html.fromHtml(vipInfo.explain));
            tvQuanli.setText(Html.fromHtml(vipInfo.interests));

            tvName2.setText(EmptyUtils.isEmpty(vipInfo.userName) ? "" : vipInfo.userName + (EmptyUtils.isEmpty(vipInfo.nickName) ? "" : "  " + vipInfo.nickName));
            tvLevel2.setText("当前等级:" + (EmptyUtils.isEmpty(vipInfo.memberVipName) ? "" : vipInfo.memberVipName));
            tvPeopleNum2.setText("邀请" + (EmptyUtils.isEmpty(vipInfo.memberVipName) ? "" : vipInfo.memberVipName) + "用户:" + (EmptyUtils.isEmpty(vipInfo.inviteePeopleCount) ? "0人" : vipInfo.inviteePeopleCount + "人"));

            tvName3.setText(EmptyUtils.isEmpty(vipInfo.userName) ? "" : vipInfo.userName + (EmptyUtils.isEmpty(vipInfo.nickName) ? "" : "  " + vipInfo.nickName));
            tvLevel3.setText("当前等级:" + (EmptyUtils.isEmpty(vipInfo.memberVipName) ? "" : vipInfo.memberVipName));
            tvPeopleNum3.setText("邀请" + (EmptyUtils.isEmpty(vipInfo.memberVipName) ? "" : vipInfo.memberVipName) + "用户:" + (EmptyUtils.isEmpty(vipInfo.inviteePeopleCount) ? "0人" : vipInfo.inviteePeopleCount + "人"));
            // Each bar's maximum is the invitee count and its progress is sameLevelCount, so 10
            // and 4 fill 40%; ProgressBar clamps progress above the maximum to the maximum.
            if (EmptyUtils.isNotEmpty(vipInfo.inviteePeopleCount)) {
                //范围值
                seekBarPeople.setMax(vipInfo.inviteePeopleCount);
                //当前进度值
                seekBarPeople.setProgress(vipInfo.sameLevelCount);
                seekBarPeople2.setMax(vipInfo.inviteePeopleCount);
                seekBarPeople2.setProgress(vipInfo.sameLevelCount);
                seekBarPeople3.setMax(vipInfo.inviteePeopleCount);
                seekBarPeople3.setProgress(vipInfo.sameLevelCount);
            }
        }
    }

    /**
     * Failure leaves every view with whatever it showed before.
     */
    @Override
    public void getVipInfoError() {

    }

    @Override
    public void initViewsAndEvents() {
        // The presenter reports back to this activity through OnVipInfoListener, so it must exist
        // before the request is sent.
        mPresnter = new MyCenterVipCenterPresenter(mActivity, this);
        initListener();
        // Without a user token no request is sent and the screen stays as the layout defines it.
        if (EmptyUtils.isNotEmpty(userInfo) && EmptyUtils.isNotEmpty(userInfo.user_token)) {
            mPresnter.getMyVipInfo(userInfo.user_token);
        }
    }

    /**
     * The three ids lead to the same dialog; the click listeners are set up in
     * MyCenterVipCenterActivity_ViewBinding.
     */
    @OnClick({R.id.tv_btn_apply_vip, R.id.tv_pay2, R.id.tv_pay3})
    public void VipOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_apply_vip:
            case R.id.tv_pay2:
            case R.id.tv_pay3:
                diplayVipDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Passes the current user token to Vip1Dialog and shows it as an XPopup popup.
     */
    private void diplayVipDialog() {
        Vip1Dialog waitUsingDialog = new Vip1Dialog(mActivity, userInfo.user_token);
        BasePopupView p = waitUsingDialog;
        new XPopup.Builder(mActivity).asCustom(p);
        p.show();
    }

    private void initListener() {

    }
}
