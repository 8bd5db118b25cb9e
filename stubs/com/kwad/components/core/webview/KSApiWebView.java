// Stand-in for the SDK's web view: a WebView with scripts on, for the JS bridge.
package com.kwad.components.core.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

public class KSApiWebView extends WebView {
    @SuppressLint("SetJavaScriptEnabled")
    public KSApiWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }
}
