/*
 * Shows one notice passed in the intent extra named data: its title, creation time and an HTML
 * body in a WebView. getIntentData stores the notice, then initViewsAndEvents sets up the WebView
 * and fills the views. When the extra is missing, the views keep their layout content.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeInfo;

import app.ui.util.WebViewUtils;
import app.ui.util.EmptyUtils;

/**
 * 公告详情
 */

public class HomeNoticeDetailActivity extends BaseTitleActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_post_person)
    public TextView tvPostPerson;
    @BindView(R.id.web_view)
    public WebView webView;
    public HomeNoticeInfo info;

    @Override
    public String getActionBarTitle() {
        return "公告详情";
    }

    @Override
    public void getIntentData(Intent intent) {
        // info stays null when the intent or its data extra is missing, and setDataForLayout then
        // skips all binding.
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("data")) {
                info = (HomeNoticeInfo) intent.getSerializableExtra("data");
            }
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_notice_detail;
    }

    @Override
    public void initViewsAndEvents() {
        // The WebView is set up before the HTML is loaded in setDataForLayout.
        WebViewUtils.initWebView(webView);
        setDataForLayout();
    }

    /**
     * 绑定数据
     */
    private void setDataForLayout() {
        if (EmptyUtils.isNotEmpty(info)) {
            tvTitle.setText(EmptyUtils.isEmpty(info.title) ? "" : info.title);
            // The label 时间: is always shown, and the time is appended only when present.
            tvTime.setText(EmptyUtils.isEmpty(info.createTime) ? "时间:" : "时间:"+info.createTime);
            if (EmptyUtils.isNotEmpty(info.detail)) {
                // The body is loaded only when detail is non-empty; otherwise the WebView stays
                // blank.
                WebViewUtils.loadHtml(webView, info.detail);
            }
        }
    }

}
