/*
 * Static debug and warning log helpers; log and logException use a fixed tag, while logWithTag
 * takes the caller's tag.
 */
package shared;

import android.util.Log;

/** The app's log. */
public final class AppLog {
	private static final String TAG = "AppLog";

	private AppLog() {
	}

	public static void logWithTag(String tag, String message) {
		Log.d(tag, message);
	}

	public static void log(String message) {
		Log.d(TAG, message);
	}

	public static void logException(Throwable throwable) {
		Log.w(TAG, throwable);
	}
}
