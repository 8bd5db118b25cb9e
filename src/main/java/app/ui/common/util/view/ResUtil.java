/*
 * Resolves a color resource through the application context, so callers need no activity or view.
 */
package app.ui.common.util.view;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.framework.sync.AppGlobals;

/** Looks up the app's resources. */
public final class ResUtil {
    private ResUtil() {
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(AppGlobals.getApplication(), id);
    }
}
