// Stand-in for the SDK's UI helper.
package com.kwad.sdk.ui.kwai;

import android.content.Context;
import android.os.SystemClock;

public final class UiUtils {
    private static final long FAST_CLICK_WINDOW = 500;
    private static long sLastClickTime = -FAST_CLICK_WINDOW;

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDimensionPixelSize(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    /** True for a click within the window after the last accepted one. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < FAST_CLICK_WINDOW) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
