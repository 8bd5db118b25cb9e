// Stand-in for the SDK's JS bridge handler.
package com.kwad.sdk.core.webview.kwai;

public interface BridgeHandler {
    /** Name the page calls this handler by. */
    String getKey();

    void handleJsCall(String data);

    void onDestroy();
}
