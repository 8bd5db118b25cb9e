/*
 * Checks that the listener an ItemClickHandler gives for position 3 passes that position and the
 * clicked view to onItemClick.
 */
package app.ui.listener;

import static org.junit.Assert.*;

import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ItemClickListenerTest {

    @Test
    public void clickReachesOwnerWithFixedPosition() {
        List<Object> clicks = new ArrayList<>();
        ClickRouter.ItemClickHandler owner = new ClickRouter.ItemClickHandler() {
            @Override
            public void onItemClick(int position, View view) {
                clicks.add(position);
                clicks.add(view);
            }
        };
        View item = new View(RuntimeEnvironment.getApplication());
        // The position is fixed when the listener is created, so every click on this view reports
        // 3, whatever the view's place.
        item.setOnClickListener(owner.getItemClickListener(3)::call);

        item.performClick();
        assertEquals(Arrays.asList(3, item), clicks);
    }
}
