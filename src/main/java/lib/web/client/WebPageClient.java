package lib.web.client;

import android.webkit.WebViewClient;

/**
 * 页面内打开链接的 WebViewClient，子类按需重写加载回调
 */
public class WebPageClient extends WebViewClient {
}
