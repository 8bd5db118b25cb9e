/*
 * Shows a short toast through the application context, so callers need no context of their own.
 */
package common;

import android.widget.Toast;

import com.framework.sync.AppGlobals;

/** Short toasts. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(String message) {
        Toast.makeText(AppGlobals.getApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
