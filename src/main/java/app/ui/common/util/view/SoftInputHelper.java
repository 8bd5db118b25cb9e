/*
 * Requests the keyboard for a view with SHOW_IMPLICIT, which is a non-forced request.
 */
package app.ui.common.util.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows the keyboard. */
public final class SoftInputHelper {
    private SoftInputHelper() {
    }

    /** Shows the keyboard for the view once it is attached to its window. */
    public static void showSoftInput(final View view) {
        // Posting defers the request to the view's message queue, after the pending layout work.
        view.post(() -> {
            InputMethodManager imm =
                    (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        });
    }
}
