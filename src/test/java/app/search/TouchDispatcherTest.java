/*
 * Checks that SearchPanel routes touches on the given view to its target. Each dispatched event
 * reaches the target with the view and the event, and dispatchTouchEvent returns the target's
 * answer: false first, then true.
 */
package app.search;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TouchDispatcherTest {
    private boolean consume;

    @Test
    public void panelTouchGoesToTargetAndItsAnswerIsReturned() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<Object> seen = new ArrayList<>();
        new SearchPanel(view, (v, e) -> {
            seen.add(v);
            seen.add(e);
            return consume;
        });
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);

        assertFalse(view.dispatchTouchEvent(down));
        consume = true;
        assertTrue(view.dispatchTouchEvent(down));
        // The same event object is dispatched twice, so both pairs hold identical references.
        assertEquals(Arrays.asList(view, down, view, down), seen);
    }
}
