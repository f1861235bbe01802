/*
 * One page serves three documents: the intent's type picks both the title and which presenter
 * request runs. All three success callbacks go through showContent, and failures are ignored.
 */
package com.jalvimex.inquiry.ui.mine.activity.set;

import android.content.Intent;
import android.webkit.WebView;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.ivew.AgreementView;
import com.jalvimex.inquiry.ui.mine.model.ProtocolInfo;
import com.jalvimex.inquiry.ui.mine.presenter.AgreementPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.WebViewUtils;

/**
 * 协议 / 说明页：type 1 隐私政策，2 用户服务协议，3 联系我们（Goto.goToAgreement）
 */
public class AgreementActivity extends BaseTitleActivity implements AgreementView {

    public WebView webView;

    public AgreementPresenter agreementPresenter;

    public int type;

    @Override
    public void getIntentData(Intent intent) {
        // A missing extra gives 0, which means an empty title and no request at all.
        type = intent.getIntExtra("type", 0);
    }

    @Override
    public String getActionBarTitle() {
        // type is already set here, because LifeActivity calls getIntentData before the layout and
        // initViewsAndEvents.
        switch (type) {
            case 1:
                return "隐私政策";
            case 2:
                return "用户服务协议";
            case 3:
                return "联系我们";
            default:
                return "";
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_common_web;
    }

    @Override
    public void initViewsAndEvents() {
        webView = findViewById(R.id.web_view);
        WebViewUtils.setup(webView);
        agreementPresenter = new AgreementPresenter(mActivity, this);
        // No default branch: for an unknown type the WebView stays empty.
        switch (type) {
            case 1:
                agreementPresenter.getUserPrivatePoily();
                break;
            case 2:
                agreementPresenter.getUserServiceAgreement();
                break;
            case 3:
                agreementPresenter.getUserContactUs();
                break;
        }
    }

    /**
     * Shared by every success callback; empty content leaves the page unchanged.
     */
    public void showContent(ProtocolInfo info) {
        if (EmptyUtils.isNotEmpty(info) && EmptyUtils.isNotEmpty(info.content)) {
            WebViewUtils.loadHtml(webView, info.content);
        }
    }

    @Override
    public void getServiceAgreementSuccess(ProtocolInfo info, int type) {
        showContent(info);
    }

    @Override
    public void getServiceAgreementError() {
    }

    @Override
    public void getUserPrivatePoilySuccess(ProtocolInfo info) {
        showContent(info);
    }

    @Override
    public void getUserPrivatePoilyError() {
    }

    @Override
    public void getAboutUsSuccess(ProtocolInfo info) {
        showContent(info);
    }
}
