/*
 * Checks the login dialog's web page. The dialog loads the URL set in the config key, or a
 * built-in page when that key is empty. It shows the back button once the page has finished
 * loading, and it passes page calls through the JavaScript bridge to the login callback or to
 * closing. Back steps through web history before it dismisses the dialog, a new web view retires
 * the old bridge, and a link to another host opens in a browser.
 */
package com.kwad.components.ct.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.kwad.components.ct.kwai.ConfigKeys;
import com.kwad.components.ct.login.kwai.JsBridge;
import com.kwad.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {
    private final List<String> logins = new ArrayList<>();
    private LoginDialog dialog;
    private ShadowWebView web;

    private View show(String url) {
        ConfigKeys.LOGIN_PAGE_URL.setValue(url);
        // logins::add records each login payload the dialog forwards.
        dialog = new LoginDialog(Robolectric.buildActivity(Activity.class).setup().get(), logins::add);
        dialog.show();
        // The shadow belongs to the dialog's current web view and must be taken again when the web
        // view is replaced, as the third test does.
        web = shadowOf(dialog.webView);
        return dialog.findViewById(R.id.ksad_login_back);
    }

    private JsBridge bridge() {
        // Fetches the bridge object that the dialog registered under the name kwadSDK.
        return (JsBridge) web.getJavascriptInterface("kwadSDK");
    }

    private void call(String name, String data) {
        bridge().call(name, data);
        // Bridge calls take effect through the main looper, so it is idled before results are
        // checked.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loadsConfiguredPageAndAnswersPageCalls() {
        View back = show("http://127.0.0.1:8080/login");
        assertEquals("http://127.0.0.1:8080/login", web.getLastLoadedUrl());
        assertEquals(View.GONE, back.getVisibility());
        // Finishing the page load is what shows the back button.
        web.getWebViewClient().onPageFinished(dialog.webView, "");
        assertEquals(View.VISIBLE, back.getVisibility());
        call("login", "{\"token\":\"t1\"}");
        assertEquals(List.of("{\"token\":\"t1\"}"), logins);
        assertTrue(dialog.isShowing());
        // A close call dismisses the dialog, while a login call alone leaves it open.
        call("close", null);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyConfigUsesBuiltInPageAndBackStepsHistoryThenDismisses() {
        View back = show("");
        assertTrue(web.getLastLoadedUrl().startsWith("https://passport."));
        // With two history entries, back goes back once; the second press, with no history left,
        // dismisses the dialog.
        web.pushEntryToHistory("a");
        web.pushEntryToHistory("b");
        back.performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(dialog.isShowing());
        back.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void newWebViewDestroysOldBridgeHandlers() {
        show("http://127.0.0.1:8080/login");
        JsBridge old = bridge();
        dialog.createWebView(dialog.getContext());
        // Replacing the web view marks the old bridge destroyed, and the old bridge's later login
        // call records nothing; only the new bridge's "y" arrives.
        assertTrue(old.destroyed);
        old.call("login", "x");
        ShadowLooper.idleMainLooper();
        web = shadowOf(dialog.webView);
        call("login", "y");
        assertEquals(List.of("y"), logins);
    }

    @Test
    public void outsideLinkOpensInBrowserNotUnderTheBridge() {
        show("http://127.0.0.1:8080/login");
        // A page on the same host stays in the web view, which returns false. Another host is
        // taken over, returns true and is opened with an ACTION_VIEW intent.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(dialog.webView, "http://127.0.0.1:8080/next"));
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(dialog.webView, "https://other.example/page"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://other.example/page", opened.getDataString());
    }
}
