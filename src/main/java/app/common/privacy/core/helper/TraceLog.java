/*
 * Logs each named step at info level with the milliseconds since boot, so subtracting two marks
 * gives the time a start step took.
 */
package app.common.privacy.core.helper;

import android.os.SystemClock;
import android.util.Log;

/** Marks the steps of the app start in the log, with their time. */
public final class TraceLog {
    private static final String TAG = "TraceLog";

    private TraceLog() {
    }

    public static void mark(String step) {
        Log.i(TAG, step + " @" + SystemClock.elapsedRealtime() + "ms");
    }
}
