// Stand-in for the SDK's "close" JS handler.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.webview.callback.kwai.WebCloseListener;
import com.kwad.sdk.core.webview.kwai.BridgeHandler;

public class CloseJsHandler implements BridgeHandler {
    private WebCloseListener listener;

    public CloseJsHandler(WebCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public String getKey() {
        return "close";
    }

    @Override
    public void handleJsCall(String data) {
        if (listener != null) {
            listener.onClose();
        }
    }

    @Override
    public void onDestroy() {
        listener = null;
    }
}
