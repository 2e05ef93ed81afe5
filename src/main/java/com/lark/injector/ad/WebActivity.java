/*
 * Builds a WebView in code as the whole screen, with no layout resource, and loads the URL the
 * caller passed in the intent.
 */
package com.lark.injector.ad;

import android.os.Bundle;
import android.webkit.WebView;

import com.lark.shadow.core.runtime.ShadowActivity;

/** Shows the page of the "extra_url" extra. */
public class WebActivity extends ShadowActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("extra_url"));
    }
}
