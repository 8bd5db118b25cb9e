/*
 * Stores one consent flag in a private preferences file; reading defaults to false, so a fresh
 * install counts as not agreed.
 */
package com.framework.sync;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether the user has agreed to the privacy policy, kept in the app's preferences. */
public final class PrivacyCheck {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    private PrivacyCheck() {
    }

    public static boolean isAgreed(Context context) {
        return prefs(context).getBoolean(KEY_AGREED, false);
    }

    public static void agree(Context context) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // isAgreed sees true right after; nothing here sets it back to false.
        prefs(context).edit().putBoolean(KEY_AGREED, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The user's answer to the privacy check. */
    public interface Callback {
        void onAgree();

        void onRefuse();
    }
}
