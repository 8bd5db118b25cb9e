// Stand-in for the SDK's web page close callback.
package com.kwad.sdk.core.webview.callback.kwai;

public interface WebCloseListener {
    void onClose();
}
