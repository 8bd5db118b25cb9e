/*
 * Builds an untitled dialog holding only a progress spinner, which the user cannot cancel and
 * which leaves the screen behind undimmed.
 */
package app.data.remote.http.request.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

/** Loading indicators shown while a request runs. */
public final class LoadingIndicators {
    private LoadingIndicators() {
    }

    /** A spinner dialog that takes no key focus, so the keyboard stays with the screen. */
    public static Dialog create(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        // Back presses and outside taps cannot close it, so whoever shows it must dismiss it.
        dialog.setCancelable(false);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog;
    }
}
