/*
 * A static-only helper that writes a message to the error log under one fixed tag.
 */
package common;

import android.util.Log;

/** Reports a configuration error to the log; the caller goes on. */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }
}
