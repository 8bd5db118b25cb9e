/*
 * A static-only helper that writes debug messages under the fixed tag App.
 */
package common;

import android.util.Log;

/** Debug log of the app. */
public final class LogUtil {
    private static final String TAG = "App";

    private LogUtil() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
