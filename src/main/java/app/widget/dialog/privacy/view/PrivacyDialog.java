/*
 * Collects cancelability and a listener through chained setters. Each show builds and shows a new
 * AlertDialog whose confirm and close buttons call the listener.
 */
package app.widget.dialog.privacy.view;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.cssiy.box.R;

/** The privacy-consent dialog: the user confirms or closes it. */
public class PrivacyDialog {
    private final Context context;
    /**
     * False unless set, so back presses and outside taps leave the dialog open.
     */
    private boolean cancelable;
    private OnActionListener listener;

    public PrivacyDialog(Context context) {
        this.context = context;
    }

    public PrivacyDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Must be set before a button is pressed, because the button handlers call it directly.
     */
    public PrivacyDialog setOnActionListener(OnActionListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the dialog over {@code activity}. */
    public void show(Activity activity, String tag) {
        // The constructor's context builds the dialog; the activity is only recorded as its owner.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_message)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.privacy_confirm, (d, which) -> listener.onConfirm())
                .setNegativeButton(R.string.privacy_close, (d, which) -> listener.onClose())
                .create();
        dialog.setOwnerActivity(activity);
        dialog.show();
    }

    public interface OnActionListener {
        void onConfirm();

        void onClose();
    }
}
