/*
 * Shows the level-two membership card: the user's avatar and name, two HTML text panels and, when
 * the server reports member id 2, the invite count, invite progress, expiry and a pay button.
 * initViewsAndEvents fills the header from the inherited userInfo, builds both presenters, then
 * asks for two text blocks by key and for the member info by token. Each non-empty text block is
 * wrapped by getHtmlData and shown in a fresh WebView by addWebView. The pay button opens
 * VipDialog, whose created order goes on to the payment screen, or the login prompt when no token
 * is held.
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

public class MyCenterVipCenter2Fragment extends BaseFragment {

    /**
     * Filled from the inflated layout by MyCenterVipCenter2Fragment_ViewBinding and set back to
     * null by its unbind, so these are only valid between those two calls.
     */
    @BindView(R.id.view_top2)
    public View viewTop2;
    @BindView(R.id.view_left2)
    public View viewLeft2;
    @BindView(R.id.view_right2)
    public View viewRight2;
    @BindView(R.id.iv_user_avaral)
    public CircleImageView ivUserAvaral;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_level)
    public TextView tvLevel;
    @BindView(R.id.rl_user_info2)
    public RelativeLayout rlUserInfo2;
    @BindView(R.id.view_vip2)
    public View viewVip2;
    @BindView(R.id.tv_people_num)
    public TextView tvPeopleNum;
    @BindView(R.id.view3_vip2)
    public View view3Vip2;
    @BindView(R.id.seek_bar_people2)
    public ProgressBar seekBarPeople2;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.view_bottom2)
    public View viewBottom2;
    @BindView(R.id.vip2)
    public ConstraintLayout vip2;
    @BindView(R.id.ll_desc)
    public LinearLayout llDesc;
    @BindView(R.id.ll_quanli)
    public LinearLayout llQuanli;

    public static MyCenterVipCenter2Fragment newInstance() {
        return new MyCenterVipCenter2Fragment();
    }

    /**
     * Both presenters stay null until initViewsAndEvents builds them, and every request there is
     * made after their construction.
     */
    public MyCenterVipCenterFragmentPresenter mPresenter;
    public MyCentertVipCenterTextPresenter textPresenter;

    @Override
    public int getContentViewLayoutID() {
        // Every id the binding class looks up must exist in this layout, because its required
        // lookups fail when one is missing.
        return R.layout.fragment_my_center_vip_center2;
    }

    @Override
    public void initViewsAndEvents(View root, Bundle savedInstanceState) {
        // The avatar is loaded only when a source is present, and a missing nickname clears the
        // name instead of leaving the layout's text.
        if (EmptyUtils.isNotEmpty(userInfo)) {
            if (EmptyUtils.isNotEmpty(userInfo.avatar))
                Glide.with(mActivity).load(userInfo.avatar).into(ivUserAvaral);
            tvName.setText(EmptyUtils.isEmpty(userInfo.nickName) ? "" : userInfo.nickName);
        }
        mPresenter = new MyCenterVipCenterFragmentPresenter(mActivity, this);
        textPresenter = new MyCentertVipCenterTextPresenter(mActivity, this);
        // Requests one text block by key; a non-empty result is rendered into llDesc, while an
        // error or empty content leaves the panel as laid out.
        textPresenter.getCommonTextInfo("GBHY-SM", new MyCentertVipCenterTextPresenter.OnCommonInfoListener() {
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
        // The second key fills llQuanli in the same way, independently of the first panel.
        textPresenter.getCommonTextInfo("GBHY-QY", new MyCentertVipCenterTextPresenter.OnCommonInfoListener() {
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
        // Member info is only requested with a token; without one the card keeps its layout state,
        // including the layout visibility of tvPay.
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
                        // Only member id 2 fills this card; MyCenterVipCenter3Fragment handles id
                        // 3, and any other id leaves these views untouched.
                        if (vipCenterInfo.vipMemberId != 2) {
                            return;
                        }
                        // A missing count shows zero; a count of 4 puts 4 before the fixed unit
                        // character.
                        tvPeopleNum.setText(EmptyUtils.isEmpty(vipCenterInfo.sameLevelCount) ?
                                "邀请红莲粉丝:0人" :
                                "邀请红莲粉丝:" + vipCenterInfo.sameLevelCount + "人");
                        // The maximum is the invitee target and the progress the same-level count,
                        // so target 10 and count 4 show 4 of 10. A count of zero or less skips
                        // setProgress, a missing target skips both, and ProgressBar clamps a count
                        // above the maximum.
                        if (EmptyUtils.isNotEmpty(vipCenterInfo.inviteePeopleCount)) {
                            seekBarPeople2.setMax(vipCenterInfo.inviteePeopleCount);
                            if (EmptyUtils.isNotEmpty(vipCenterInfo.sameLevelCount)) {
                                if (vipCenterInfo.sameLevelCount > 0) {
                                    seekBarPeople2.setProgress(vipCenterInfo.sameLevelCount);
                                }
                            }
                        }
                        // The pay button is revealed only once a level-two response passes every
                        // check above.
                        tvPay.setVisibility(View.VISIBLE);
                        // The expiry value is followed by a fixed suffix, or the text is blank
                        // when it is missing.
                        tvTime.setText(EmptyUtils.isEmpty(vipCenterInfo.vipOverTime) ? "" : (vipCenterInfo.vipOverTime + "到期"));
                        tvLevel.setText("当前等级:红莲粉丝");
                    }

                    @Override
                    public void getVipInfoError() {

                    }
                });
            }
        }
        // userInfo is read at click time, so a login made after setup is seen; VipDialog needs the
        // token, so a missing user or token goes to displayLogin instead.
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
     * Relies on userInfo and its token being non-null, which the click handler checks first. The
     * dialog's GotoPay result, a created order, is handed to the payment screen through Goto.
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
     * Builds a new WebView on each call and clears the container first, so a repeated success
     * callback replaces the earlier page instead of stacking a second one.
     */
    private void addWebView(String text, LinearLayout linearLayout) {
        WebView mWebView = new WebView(mActivity);
        WebSettings settings = mWebView.getSettings();
        //适应屏幕
        settings.setUseWideViewPort(true);
        // Together with the viewport meta tag from getHtmlData, this fits the page to the
        // WebView's width.
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setDefaultTextEncodingName("UTF-8");
        String html = getHtmlData(text);
        // The text is loaded as UTF-8 with a null base URL, so it is not parsed as a URL and
        // characters such as '#' and '%' are kept.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        linearLayout.removeAllViews();
        linearLayout.addView(mWebView);
    }

    /**
     * Wraps an HTML fragment in a full page whose style scales every image to the container width
     * with proportional height and sets all margins to zero. For example, "<p>a</p>" becomes the
     * fixed head, then "<p>a</p>", then the closing tags. Java turns a null argument into the text
     * null, but the callers here pass only non-empty content.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " + "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" + "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
