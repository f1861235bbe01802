/*
 * Shows a titled rule page whose HTML body is fetched by content type. getIntentData reads the
 * optional title and type extras, and initViewsAndEvents sets up the WebView and asks
 * AgreementPresenter for the text of that type. The presenter answers through
 * getCommonInfoSuccess, which loads the returned content into the WebView.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.model.ProtocolInfo;
import com.jalvimex.inquiry.ui.mine.presenter.AgreementPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.WebViewUtils;

/**邀请码规则 */
public class MyCenterInviteCodeRuleActivity extends BaseTitleActivity implements AgreementPresenter.OnCommonInfoListener {

    @BindView(R.id.web_view)
    public WebView webView;

    public AgreementPresenter agreementPresenter;


    public String title;
    public String type;

    @Override
    public void initViewsAndEvents() {
        agreementPresenter=new AgreementPresenter(mActivity,this);
        WebViewUtils.setup(webView);

        // With no type extra, no request is sent and the page stays blank. type is only filled in
        // by getIntentData, so that must run before this.
        if (EmptyUtils.isNotEmpty(type)){
            agreementPresenter.getCommonTextInfo(type);
        }
    }

    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isEmpty(intent)) {
            return;
        }
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        }
        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type");
        }

    }

    @Override
    public String getActionBarTitle() {
        // A missing title gives an empty action bar title rather than null.
        return EmptyUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_common_web;
    }

    @Override
    public void getCommonInfoSuccess(ProtocolInfo infoBean) {
        // Empty content leaves whatever the WebView already shows.
        if (EmptyUtils.isNotEmpty(infoBean.content)) {
            WebViewUtils.loadHtml(webView, infoBean.content);
        }
    }

    @Override
    public void getCommonInfoError() {

    }
}
