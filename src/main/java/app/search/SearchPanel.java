/*
 * Constructing a panel replaces the view's touch listener with a TouchDispatcher for this panel
 * and target. handleTouch passes a touch to the target and returns the target's answer.
 */
package app.search;

import android.view.MotionEvent;
import android.view.View;

import com.uikit.screen.touch.TouchTarget;

/**
 * The search panel over a view: the view's touches go to the panel's target.
 */
public class SearchPanel {

    public SearchPanel(View view, TouchTarget target) {
        view.setOnTouchListener(new TouchDispatcher(this, target));
    }

    public static final class TouchHandler {
        private TouchHandler() {
        }

        public static boolean handleTouch(SearchPanel panel, TouchTarget target, View view, MotionEvent event) {
            return target.onTouch(view, event);
        }
    }
}
