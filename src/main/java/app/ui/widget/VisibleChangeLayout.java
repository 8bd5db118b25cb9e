/*
 * Reports changes of its own visibility to one listener as a boolean.
 */
package app.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** A FrameLayout that tells its listener when its own visibility changes. */
public class VisibleChangeLayout extends FrameLayout {
    public interface OnVisibleChangeListener {
        void onVisibleChange(boolean visible);
    }

    private OnVisibleChangeListener listener;

    public VisibleChangeLayout(Context context) {
        super(context);
    }

    public void setOnVisibleChangeListener(OnVisibleChangeListener listener) {
        // Only one listener is kept, and null turns reports off.
        this.listener = listener;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The callback also fires when an ancestor's visibility changes; comparing changedView
        // keeps only this view's own changes. INVISIBLE and GONE both report false.
        if (changedView == this && listener != null) {
            listener.onVisibleChange(visibility == VISIBLE);
        }
    }
}
