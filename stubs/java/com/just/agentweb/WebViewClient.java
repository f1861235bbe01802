// Stand-in for AgentWeb (com.just.agentweb.WebViewClient), not served here: the platform WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
