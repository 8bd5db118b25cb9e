// Stand-in for the content SDK's JS bridge: the page calls call(name, data), run on the main thread.
package com.kwad.components.ct.login.kwai;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.kwai.BridgeHandler;

import java.util.HashMap;
import java.util.Map;

public class JsBridge {
    public final Map<String, BridgeHandler> handlerMap = new HashMap<>();
    public boolean destroyed;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsBridge(WebView webView) {
    }

    public void registerHandler(BridgeHandler handler) {
        handlerMap.put(handler.getKey(), handler);
    }

    @JavascriptInterface
    public void call(final String name, final String data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                BridgeHandler handler = handlerMap.get(name);
                if (destroyed || handler == null) {
                    Logger.d("KSAdJSBridge", "dropped call " + name);
                    return;
                }
                handler.handleJsCall(data);
            }
        });
    }
}
