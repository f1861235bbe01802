/*
 * Sets up a WebView for pages that use JavaScript, and wraps HTML fragments in a full page before
 * loading them. The setup, init, initSettings, loadContent and loadContentHtml names only forward
 * to initWebView and loadHtml.
 */
package app.ui.util;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView 设置与富文本加载
 */
public class WebViewUtils {

    private WebViewUtils() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode makes a page laid out wider than the screen
        // start zoomed out to fit the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    public static void setup(WebView webView) {
        initWebView(webView);
    }

    public static void init(WebView webView) {
        initWebView(webView);
    }

    public static void initSettings(WebView webView) {
        initWebView(webView);
    }

    /**
     * 加载富文本，图片按屏幕宽度缩放
     */
    public static void loadHtml(WebView webView, String html) {
        // A null fragment gives an empty body. The viewport meta tag and the img rule keep images
        // within the screen width.
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
        // With a null base URL, relative links and image paths in the fragment have no base to
        // resolve against.
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    public static void loadContent(WebView webView, String html) {
        loadHtml(webView, html);
    }

    public static void loadContentHtml(WebView webView, String html) {
        loadHtml(webView, html);
    }
}
