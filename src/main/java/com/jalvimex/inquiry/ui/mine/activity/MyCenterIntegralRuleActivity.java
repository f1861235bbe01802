/*
 * Shows the points rule text in a WebView. WebViewUtils first prepares the view, then
 * AgreementPresenter is asked for the common text under the key "YH-KFGZ", and the success
 * callback loads the returned content into the page.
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

public class MyCenterIntegralRuleActivity extends BaseTitleActivity implements AgreementPresenter.OnCommonInfoListener {


    @BindView(R.id.web_view)
    public WebView webView;

    public AgreementPresenter agreementPresenter;

    @Override
    public String getActionBarTitle() {
        return "积分规则";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_common_web;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {
        agreementPresenter = new AgreementPresenter(mActivity, this);
        WebViewUtils.initWebView(webView);
        agreementPresenter.getCommonTextInfo("YH-KFGZ");
    }

    @Override
    public void getCommonInfoError() {

    }

    @Override
    public void getCommonInfoSuccess(ProtocolInfo data) {
        // Nothing is loaded when data or its content is empty, so the page stays blank.
        if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.content)) {
            WebViewUtils.loadContent(webView, data.content);
        }
    }
}
