/*
 * Shows the about-us text from the server as HTML in a WebView. The request starts in
 * initViewsAndEvents, and the result arrives through the listener callbacks.
 */
package com.jalvimex.inquiry.ui.mine.activity.set;

import android.content.Intent;
import android.webkit.WebView;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.model.ProtocolInfo;
import com.jalvimex.inquiry.ui.mine.presenter.AgreementPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.WebViewUtils;

/**
 * 关于我们（后台文本 YH-YGWM）
 */
public class AboutUsActivity extends BaseTitleActivity implements AgreementPresenter.OnAboutUsInfoListener {

    public WebView webView;

    public AgreementPresenter agreementPresenter;

    @Override
    public void getIntentData(Intent intent) {
    }

    @Override
    public String getActionBarTitle() {
        return "关于我们";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_common_web;
    }

    @Override
    public void initViewsAndEvents() {
        webView = findViewById(R.id.web_view);
        // WebView setup comes before the request so the result can be loaded straight into it.
        WebViewUtils.setup(webView);
        agreementPresenter = new AgreementPresenter(mActivity, this);
        agreementPresenter.getAbousUs();
    }

    @Override
    public void getAboutUsInfoSuccess(ProtocolInfo data) {
        // A null record or empty content leaves the page blank.
        if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.content)) {
            WebViewUtils.loadHtml(webView, data.content);
        }
    }

    @Override
    public void getAboutUsInfoError() {
    }
}
