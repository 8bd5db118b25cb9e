/*
 * Grants access only when a session token is stored in the private user_session preferences, read
 * through the Application from AppGlobals.
 */
package com.app.user.access;

import android.content.Context;
import android.text.TextUtils;

import com.framework.sync.AppGlobals;

/**
 * Gate on the signed-in user. Sign-in is a separate service that stores the session token; the
 * app only reads it, so without a stored session there is no access.
 */
public final class AccessChecker {
    private static final String SESSION_PREFS = "user_session";
    private static final String KEY_TOKEN = "token";

    private AccessChecker() {
    }

    /**
     * A missing or empty token means no access; AppGlobals.init must have run first, since the
     * Application is fetched from there.
     */
    public static boolean hasAccess() {
        return !TextUtils.isEmpty(AppGlobals.getApplication()
                .getSharedPreferences(SESSION_PREFS, Context.MODE_PRIVATE).getString(KEY_TOKEN, null));
    }
}
