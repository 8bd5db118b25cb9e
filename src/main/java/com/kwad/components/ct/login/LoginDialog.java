/*
 * Shows a dialog that hosts a web view, loads a login page in it, and exposes a JavaScript bridge
 * with close and login handlers. onCreate inflates the layout, creates and loads the web view on
 * the first show, and places it in the container, using the configured page URL when one is set
 * and a built-in default otherwise. The scheme, host and port of the loaded page become the only
 * origin kept inside the web view. Back navigation first steps back through web history, and the
 * back button closes the dialog only when no history remains.
 */
package com.kwad.components.ct.login;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.KSApiWebView;
import com.kwad.components.core.webview.jshandler.CloseJsHandler;
import com.kwad.components.ct.kwai.ConfigKeys;
import com.kwad.components.ct.login.kwai.JsBridge;
import com.kwad.components.ct.login.kwai.LoginHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.callback.kwai.WebCloseListener;
import com.kwad.sdk.core.webview.kwai.BridgeHandler;
import com.kwad.sdk.widget.BaseDialog;

import java.util.Map;

public final class LoginDialog extends BaseDialog {

    public static boolean sLoginDialogShown;

    private View backButton;

    private FrameLayout webContainer;

    public KSApiWebView webView;

    private JsBridge jsBridge;

    private LoginHandler.LoginListener loginListener;

    /**
     * Set in onCreate before the first load; while it is null, every navigation is sent out to an
     * external activity.
     */
    private Uri loginPage;

    public LoginDialog(@NonNull Context context, LoginHandler.LoginListener loginListener) {
        super(context);
        this.loginListener = loginListener;
    }

    /**
     * The back button appears only after a page finishes loading. Only the login page's own origin
     * loads in this web view, under the bridge; a page of any other origin opens in the browser.
     */
    private void initWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (backButton != null) {
                    backButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // All three parts must match. A URL with no explicit port gives -1, so the same
                // host written with and without its default port counts as a foreign origin, as
                // does a change from https to http.
                if (loginPage != null && TextUtils.equals(loginPage.getScheme(), uri.getScheme())
                        && TextUtils.equals(loginPage.getHost(), uri.getHost()) && loginPage.getPort() == uri.getPort()) {
                    return false;
                }
                try {
                    // The new-task flag lets the intent start from a context that is not an
                    // activity.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    Logger.i("KSAdJSBridge", "no browser for " + url);
                }
                // Returning true stops the load in this web view whether or not an external
                // activity opened.
                return true;
            }
        });
        // Tears down any earlier bridge, so the handlers from a previous setup do not stay
        // registered next to the new ones.
        JsBridge oldBridge = this.jsBridge;
        if (oldBridge != null) {
            Logger.i("KSAdJSBridge", "destroy jsInterface");
            // Release every registered handler before dropping the old bridge
            for (Map.Entry<String, BridgeHandler> entry : oldBridge.handlerMap.entrySet()) {
                BridgeHandler handler = entry.getValue();
                if (handler != null) {
                    handler.onDestroy();
                }
            }
            oldBridge.destroyed = true;
            this.jsBridge = null;
        }
        this.jsBridge = new JsBridge(webView);
        this.jsBridge.registerHandler(new CloseJsHandler(new WebCloseListener() {

            public final void onClose() {
                LoginDialog.this.dismiss();
            }
        }));
        this.jsBridge.registerHandler(new LoginHandler(this.loginListener));
        // Page scripts reach the bridge under the name kwadSDK.
        webView.addJavascriptInterface(this.jsBridge, "kwadSDK");
    }

    /**
     * Returns true only when it used up the back action by moving back in web history.
     */
    private boolean goBackIfPossible() {
        if (this.webView == null || !this.webView.canGoBack()) {
            return false;
        }
        this.webView.goBack();
        return true;
    }

    /**
     * Creates a transparent web view and wires its client and bridge; onCreate calls it only when
     * no web view exists yet.
     */
    public final void createWebView(Context context) {
        this.webView = new KSApiWebView(context);
        this.webView.setBackgroundColor(Color.TRANSPARENT);
        initWebView();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.ksad_dialog_login);
        this.backButton = findViewById(R.id.ksad_login_back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!LoginDialog.this.goBackIfPossible()) {
                    LoginDialog.this.dismiss();
                }
            }
        });
        this.webContainer = findViewById(R.id.ksad_login_webview_container);
        // A web view kept from an earlier show is reused without being reloaded.
        if (this.webView == null) {
            createWebView(getContext());
            String value = ConfigKeys.LOGIN_PAGE_URL.getValue();
            if (TextUtils.isEmpty(value)) {
                value = "https://passport.vendor.example/account-h5/login?smallWebview=true&sid=vendor.unioncontent.wallpaper";
            }
            // The origin is recorded before loading, so the navigation checks already see it when
            // the first page loads.
            this.loginPage = Uri.parse(value);
            this.webView.loadUrl(value);
        }
        this.webContainer.addView(this.webView);
    }

    @Override
    public final boolean onKeyUp(int keyCode, @NonNull KeyEvent keyEvent) {
        // The back key first steps back through web history; other keys, or back with no history
        // left, go to the dialog's default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || !goBackIfPossible()) {
            return super.onKeyUp(keyCode, keyEvent);
        }
        return true;
    }
}
