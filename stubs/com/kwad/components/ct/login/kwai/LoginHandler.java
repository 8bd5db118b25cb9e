// Stand-in for the content SDK's "login" JS handler.
package com.kwad.components.ct.login.kwai;

import com.kwad.sdk.core.webview.kwai.BridgeHandler;

public class LoginHandler implements BridgeHandler {
    private LoginListener listener;

    public LoginHandler(LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public String getKey() {
        return "login";
    }

    @Override
    public void handleJsCall(String data) {
        if (listener != null) {
            listener.onLogin(data);
        }
    }

    @Override
    public void onDestroy() {
        listener = null;
    }

    public interface LoginListener {
        /** data is what the page passed with its login call. */
        void onLogin(String data);
    }
}
