/*
 * Shows a title and web content in a full-screen dialog built in code, with the WebView set up by
 * WebViewUtils.
 */
package com.example.framwork.web;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.util.WebViewUtils;

/**
 * 网页详情
 */
public class WebViewHelper {

    private WebViewHelper() {
    }

    /**
     * 全屏显示网页：http(s) 地址直接打开，其他内容按富文本加载
     */
    public static void toWebView(Context context, String title, String content) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        // 12 density-independent pixels, for example 24 pixels at a density of 2.0.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        layout.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        WebView webView = new WebView(context);
        WebViewUtils.initWebView(webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        // Zero height with weight 1 lets the WebView take all the space left below the title.
        layout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (content != null && (content.startsWith("http://") || content.startsWith("https://"))) {
            webView.loadUrl(content);
        } else {
            WebViewUtils.loadHtml(webView, content);
        }
        dialog.setContentView(layout);
        dialog.show();
    }
}
