/*
 * Builds a membership page: a header with the user's avatar and nickname, two HTML text sections
 * loaded by key, and a progress block that is filled only for one membership level.
 * initViewsAndEvents does the work in order: it fills the header from the cached userInfo, creates
 * both presenters, fires the two text requests and, if a token exists, the membership request,
 * then sets up the apply button. Each async callback writes only to its own views, so the
 * responses can arrive in any order. The apply button opens a payment dialog after a login check.
 */
package com.jalvimex.inquiry.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.dialog.VipDialog;
import com.jalvimex.inquiry.ui.mine.model.ProtocolInfo;
import com.jalvimex.inquiry.ui.mine.model.VipCenterInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterVipCenterFragmentPresenter;
import com.jalvimex.inquiry.ui.mine.presenter.MyCentertVipCenterTextPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;

public class MyCenterVipCenter1Fragment extends BaseFragment {

    @BindView(R.id.view_top)
    public View viewTop;
    @BindView(R.id.view_left)
    public View viewLeft;
    @BindView(R.id.view_right)
    public View viewRight;
    @BindView(R.id.iv_user_avaral)
    public CircleImageView ivUserAvaral;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_level)
    public TextView tvLevel;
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
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_btn_apply_vip)
    public TextView tvBtnApplyVip;
    @BindView(R.id.view_bottom)
    public View viewBottom;
    @BindView(R.id.vip1)
    public ConstraintLayout vip1;
    @BindView(R.id.ll_desc)
    public LinearLayout llDesc;
    @BindView(R.id.ll_quanli)
    public LinearLayout llQuanli;
    public MyCentertVipCenterTextPresenter textPresenter;

    /**
     * Renders an HTML fragment in a new WebView and makes it the only child of the given
     * container, so a second call for the same container replaces the earlier page instead of
     * stacking. The wide viewport plus overview mode fit the page to the screen width.
     */
    private void addWebView(String content, LinearLayout llLayout) {
        WebView webView = new WebView(mActivity);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        //设置适应Html5的一些方法
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        String data = getHtmlData(content);
        //这种写法可以正确解码
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        llLayout.removeAllViews();
        llLayout.addView(webView);
    }

    /**
     * Creates the dialog with the current token and forwards the order it produces to the
     * reservation payment screen. It reads userInfo directly, so callers check login first, as the
     * button's click handler does.
     */
    private void dispalyVipDialog() {
        VipDialog vipDialog = new VipDialog(getActivity(), this, userInfo.user_token);
        vipDialog.setOnVipListener(new VipDialog.OnVipListener() {
            @Override
            public void GotoPay(CommonCreateOrderInfo info) {
                Goto.goToReserveServicePay(mActivity, info);
            }
        });
        // The XPopup builder takes the custom popup before show is called on that popup.
        new XPopup.Builder(getActivity()).asCustom(vipDialog);
        vipDialog.show();
    }

    /**
     * Wraps a body fragment in a full document whose viewport disables zooming and whose style
     * stretches images to the container width with proportional height and removes default
     * margins. For example, "<p>x</p>" becomes head + "<p>x</p>" + "</body></html>".
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    public static MyCenterVipCenter1Fragment newInstance() {
        MyCenterVipCenter1Fragment fragment = new MyCenterVipCenter1Fragment();
        return fragment;
    }

    public MyCenterVipCenterFragmentPresenter mPresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_my_center_vip_center1;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The header fields come from cached login data, so they stay blank when no user is
        // stored.
        if (EmptyUtils.isNotEmpty(userInfo)){
            if (EmptyUtils.isNotEmpty(userInfo.avatar)) {
                Glide.with(mActivity).load(userInfo.avatar).into(ivUserAvaral);
            }
            tvName.setText(EmptyUtils.isEmpty(userInfo.nickName) ? "" : userInfo.nickName);
        }
        mPresenter = new MyCenterVipCenterFragmentPresenter(mActivity, this);
        textPresenter = new MyCentertVipCenterTextPresenter(mActivity, this);
        // Two independent text requests keyed by fixed codes. Each fills its own container only
        // when the content is non-empty, and an error leaves the container unchanged.
        textPresenter.getCommonTextInfo("MYHY-SM", new MyCentertVipCenterTextPresenter.OnCommonInfoListener() {
            @Override
            public void getCommonInfoSuccess(ProtocolInfo info) {
                if (EmptyUtils.isNotEmpty(info)) {
                    if (EmptyUtils.isNotEmpty(info.content)) {
                        addWebView(info.content, llDesc);
                    }
                }
            }

            @Override
            public void getCommonInfoError() {
            }
        });
        textPresenter.getCommonTextInfo("MYHY-QY", new MyCentertVipCenterTextPresenter.OnCommonInfoListener() {
            @Override
            public void getCommonInfoSuccess(ProtocolInfo info) {
                if (EmptyUtils.isNotEmpty(info)) {
                    if (EmptyUtils.isNotEmpty(info.content)) {
                        addWebView(info.content, llQuanli);
                    }
                }
            }

            @Override
            public void getCommonInfoError() {
            }
        });
        /****
         * 用户登录状态期间
         */
        if (EmptyUtils.isNotEmpty(userInfo)){
            if (EmptyUtils.isNotEmpty(userInfo.user_token)) {
                mPresenter.getMyVipInfo(userInfo.user_token, new MyCenterVipCenterFragmentPresenter.OnVipInfoListener() {
                    @Override
                    public void getVipInfoSuccess(VipCenterInfo info) {
                        if (EmptyUtils.isEmpty(info)){
                            return;
                        }
                        if (EmptyUtils.isEmpty(info.vipMemberId)){
                            return;
                        }
                        // Only a membership id of exactly 1 fills the block below. Any other
                        // value, or a missing id, leaves the layout defaults and does not change
                        // the button's visibility.
                        if (info.vipMemberId!=1){
                            return;
                        }
                        // A missing same-level count is shown as 0 in the label.
                        tvPeopleNum.setText(EmptyUtils.isEmpty(info.sameLevelCount)?"邀请白莲粉丝:"+0+"人":"邀请白莲粉丝:"+info.sameLevelCount+"人");
                        // The bar maximum is the invitee count and the progress is the same-level
                        // count. For example, max 20 and count 5 give a bar filled to one quarter.
                        // A zero or missing count leaves the progress at its default.
                        if (EmptyUtils.isNotEmpty(info.inviteePeopleCount)){
                            seekBarPeople.setMax(info.inviteePeopleCount);
                            if (EmptyUtils.isNotEmpty(info.sameLevelCount)&&info.sameLevelCount>0){
                                seekBarPeople.setProgress(info.sameLevelCount);
                            }
                        }
                        tvBtnApplyVip.setVisibility(View.VISIBLE);
                        // The expiry text is the server value followed by a suffix, or blank when
                        // the value is absent.
                        tvTime.setText(EmptyUtils.isEmpty(info.vipOverTime)?"":info.vipOverTime+"到期");
                        tvLevel.setText("当前等级:白莲粉丝");
                    }
                    @Override
                    public void getVipInfoError() {
                    }
                });
            }
        }
        tvBtnApplyVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached whatever the login state, so the click checks user and
                // token again before opening the dialog, which reads the token.
                if (EmptyUtils.isEmpty(userInfo)){
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(userInfo.user_token)){
                    displayLogin();
                    return;
                }
                dispalyVipDialog();
            }
        });
    }
}
