/*
 * Shows the level-three membership card: avatar and name, two HTML text panels and, when the
 * server reports member id 3, the invite count, invite progress, expiry and a pay button.
 * initViewsAndEvents fills the header from the inherited userInfo, builds both presenters, then
 * requests two text blocks by key and the member info by token. Non-empty text blocks are wrapped
 * by getHtmlData and placed in a fresh WebView by addWebView. The pay button leads either to
 * VipDialog and on to payment, or to the login prompt when no token is held.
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

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.dialog.VipDialog;
import com.jalvimex.inquiry.ui.mine.model.ProtocolInfo;
import com.jalvimex.inquiry.ui.mine.model.VipCenterInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterVipCenterFragmentPresenter;
import com.jalvimex.inquiry.ui.mine.presenter.MyCentertVipCenterTextPresenter;

import app.ui.util.EmptyUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCenterVipCenter3Fragment extends BaseFragment {

    /**
     * Assigned by MyCenterVipCenter3Fragment_ViewBinding from the inflated layout and nulled by
     * its unbind, so these are usable only between the two.
     */
    @BindView(R.id.view_top3)
    public View viewTop3;
    @BindView(R.id.view_left3)
    public View viewLeft3;
    @BindView(R.id.view_right3)
    public View viewRight3;
    @BindView(R.id.iv_user_avaral)
    public CircleImageView ivUserAvaral;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_level)
    public TextView tvLevel;
    @BindView(R.id.rl_user_info3)
    public RelativeLayout rlUserInfo3;
    @BindView(R.id.view2_vip3)
    public View view2Vip3;
    @BindView(R.id.tv_people_num)
    public TextView tvPeopleNum;
    @BindView(R.id.view3_vip3)
    public View view3Vip3;
    @BindView(R.id.seek_bar_people3)
    public ProgressBar seekBarPeople3;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.view_bottom3)
    public View viewBottom3;
    @BindView(R.id.vip3)
    public ConstraintLayout vip3;
    @BindView(R.id.ll_desc)
    public LinearLayout llDesc;
    @BindView(R.id.ll_quanli)
    public LinearLayout llQuanli;

    public static MyCenterVipCenter3Fragment newInstance() {
        return new MyCenterVipCenter3Fragment();
    }

    /**
     * Null until initViewsAndEvents constructs them; the requests there are issued only after
     * construction.
     */
    public MyCenterVipCenterFragmentPresenter mPresenter;
    public MyCentertVipCenterTextPresenter textPresenter;

    @Override
    public int getContentViewLayoutID() {
        // The binding class requires every id it looks up to be present in this layout.
        return R.layout.fragment_my_center_vip_center3;
    }

    @Override
    public void initViewsAndEvents(View root, Bundle savedInstanceState) {
        // Glide is called only when an avatar source exists; a missing nickname leaves the name
        // blank.
        if (EmptyUtils.isNotEmpty(userInfo)) {
            if (EmptyUtils.isNotEmpty(userInfo.avatar))
                Glide.with(mActivity).load(userInfo.avatar).into(ivUserAvaral);
            tvName.setText(EmptyUtils.isEmpty(userInfo.nickName) ? "" : userInfo.nickName);
        }
        mPresenter = new MyCenterVipCenterFragmentPresenter(mActivity, this);
        textPresenter = new MyCentertVipCenterTextPresenter(mActivity, this);
        // Fetches the first text block by key into llDesc; an error or empty content leaves the
        // panel as laid out.
        textPresenter.getCommonTextInfo("CJHY-SM", new MyCentertVipCenterTextPresenter.OnCommonInfoListener() {
            @Override
            public void getCommonInfoSuccess(ProtocolInfo protocolInfo) {
                if (EmptyUtils.isNotEmpty(protocolInfo)) {
                    if (EmptyUtils.isNotEmpty(protocolInfo.content)) {
                        addWebView(protocolInfo.content, llDesc);
                    }
                }
            }

            @Override
            public void getCommonInfoError() {

            }
        });
        // The second key fills llQuanli the same way, independently of llDesc.
        textPresenter.getCommonTextInfo("CJHY-QY", new MyCentertVipCenterTextPresenter.OnCommonInfoListener() {
            @Override
            public void getCommonInfoSuccess(ProtocolInfo protocolInfo) {
                if (EmptyUtils.isNotEmpty(protocolInfo)) {
                    if (EmptyUtils.isNotEmpty(protocolInfo.content)) {
                        addWebView(protocolInfo.content, llQuanli);
                    }
                }
            }

            @Override
            public void getCommonInfoError() {

            }
        });
        // No token means no member request, so the card stays in its layout state and tvPay keeps
        // its layout visibility.
        if (EmptyUtils.isNotEmpty(userInfo)) {
            if (EmptyUtils.isNotEmpty(userInfo.user_token)) {
                mPresenter.getMyVipInfo(userInfo.user_token, new MyCenterVipCenterFragmentPresenter.OnVipInfoListener() {
                    @Override
                    public void getVipInfoSuccess(VipCenterInfo vipCenterInfo) {
                        if (EmptyUtils.isEmpty(vipCenterInfo)) {
                            return;
                        }
                        if (EmptyUtils.isEmpty(vipCenterInfo.vipMemberId)) {
                            return;
                        }
                        // Only member id 3 fills this card; id 2 belongs to
                        // MyCenterVipCenter2Fragment, and any other id changes nothing here.
                        if (vipCenterInfo.vipMemberId != 3) {
                            return;
                        }
                        // A missing count reads as zero; a count of 7 places 7 before the fixed
                        // unit character.
                        tvPeopleNum.setText(EmptyUtils.isEmpty(vipCenterInfo.sameLevelCount) ?
                                "邀请金莲粉丝:0人" :
                                "邀请金莲粉丝:" + vipCenterInfo.sameLevelCount + "人");
                        // The invitee target sets the maximum and the same-level count the
                        // progress: target 20 with count 7 shows 7 of 20. A count of zero or less
                        // skips setProgress, no target skips both, and a count above the target is
                        // clamped by ProgressBar.
                        if (EmptyUtils.isNotEmpty(vipCenterInfo.inviteePeopleCount)) {
                            seekBarPeople3.setMax(vipCenterInfo.inviteePeopleCount);
                            if (EmptyUtils.isNotEmpty(vipCenterInfo.sameLevelCount)) {
                                if (vipCenterInfo.sameLevelCount > 0) {
                                    seekBarPeople3.setProgress(vipCenterInfo.sameLevelCount);
                                }
                            }
                        }
                        // tvPay becomes visible only after a level-three response clears every
                        // check above.
                        tvPay.setVisibility(View.VISIBLE);
                        // Expiry text is the value plus a fixed suffix, or blank when absent.
                        tvTime.setText(EmptyUtils.isEmpty(vipCenterInfo.vipOverTime) ? "" : (vipCenterInfo.vipOverTime + "到期"));
                        tvLevel.setText("当前等级:金莲粉丝");
                    }

                    @Override
                    public void getVipInfoError() {

                    }
                });
            }
        }
        // The user and token are checked when tapped, not at setup, so a later login counts;
        // without a token the dialog cannot be built, so displayLogin runs instead.
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isEmpty(userInfo)) {
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(userInfo.user_token)) {
                    displayLogin();
                    return;
                }
                dispalyVipDialog();
            }
        });
    }

    /**
     * Assumes a non-null userInfo and token, guaranteed by the click handler. When the dialog
     * reports a created order through GotoPay, Goto opens the payment screen with it.
     */
    private void dispalyVipDialog() {
        VipDialog dialog = new VipDialog(getActivity(), this, userInfo.user_token);
        dialog.setOnVipListener(new VipDialog.OnVipListener() {
            @Override
            public void GotoPay(CommonCreateOrderInfo commonCreateOrderInfo) {
                Goto.goToReserveServicePay(mActivity, commonCreateOrderInfo);
            }
        });
        new XPopup.Builder(getActivity()).asCustom(dialog);
        dialog.show();
    }

    @Override
    public void lazyInit(View root, Bundle savedInstanceState) {

    }

    /**
     * A new WebView per call, with the container cleared first, keeps one page per panel even if a
     * success callback fires again.
     */
    private void addWebView(String text, LinearLayout linearLayout) {
        WebView mWebView = new WebView(mActivity);
        WebSettings settings = mWebView.getSettings();
        //适应屏幕
        settings.setUseWideViewPort(true);
        // Works with the viewport meta tag added by getHtmlData to fit the page to the view's
        // width.
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setDefaultTextEncodingName("UTF-8");
        String html = getHtmlData(text);
        // The encoding argument makes the text decode as UTF-8. The data is passed as is, neither
        // URL-encoded nor base64.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        linearLayout.removeAllViews();
        linearLayout.addView(mWebView);
    }

    /**
     * Places the fragment between a fixed head and closing tags; the style makes images span the
     * container width with proportional height and zeroes all margins. For example, "<b>x</b>"
     * sits between the head and "</body></html>". A null argument would become the text null, but
     * callers pass only non-empty content.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " + "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" + "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
