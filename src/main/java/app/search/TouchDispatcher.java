/*
 * Forwards touch events from a view to the static SearchPanel.TouchHandler.handleTouch, along with
 * the panel and TouchTarget given at construction. The handler's boolean is returned as onTouch's
 * result, which Android reads as whether the event was consumed.
 */
package app.search;

import android.view.MotionEvent;
import android.view.View;

import com.uikit.screen.touch.TouchTarget;

/**
 * 触摸事件分发器
 */
public final class TouchDispatcher implements View.OnTouchListener {
    /**
     * Both references are final and set only in the constructor, so every event this listener sees
     * goes to the same panel and target.
     */
    public final SearchPanel panel;
    public final TouchTarget target;

    private String simpleNameDoubled() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * Returns the simple class name twice, e.g. "TouchDispatcher" gives
     * "TouchDispatcherTouchDispatcher"; an empty name is returned as is.
     */
    public String doubleSimpleName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public TouchDispatcher(SearchPanel panel, TouchTarget target) {
        this.panel = panel;
        this.target = target;
    }

    public void spin69() {
        for (int i = 0; i < 69; i++) {
        }
    }

    public String describeNameChained() {
        doubleSimpleName();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    private String nameForDebug() {
        simpleNameDoubled();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public void spin68() {
        for (int i = 0; i < 68; i++) {
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // No handler instance is kept here, and the result passes through unchanged.
        return SearchPanel.TouchHandler.handleTouch(panel, target, view, event);
    }

    public void spin66() {
        for (int i = 0; i < 66; i++) {
        }
    }
}
