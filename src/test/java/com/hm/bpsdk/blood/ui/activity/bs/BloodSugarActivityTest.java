/*
 * Drives the blood sugar page against rows written straight into the bs_record table. It checks
 * the average, max and min line, the order and unit labels of the history list, the switch to
 * mg/dL, and which layouts show with no records, three records and four records. It also checks
 * that tapping a row or the empty page's add button starts the details page, with the row id or
 * with no id, and that a quick second tap is dropped. Each test closes its page and clears the
 * database afterwards.
 */
package com.hm.bpsdk.blood.ui.activity.bs;

import static com.hm.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hm.bpsdk.blood.BloodManager;
import com.hm.bpsdk.blood.databinding.BpActivityBloodSugarBinding;
import com.hm.bpsdk.blood.repository.data.BSUnit;
import com.hm.bpsdk.blood.repository.db.BloodDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BloodSugarActivityTest {
    private ActivityController<BloodSugarActivity> page;

    @After
    public void closePageAndClearDb() throws Exception {
        // page stays null when a test never opened the activity.
        if (page != null) page.close();
        clearBloodDb();
    }

    private static long insert(float mmol, long time) throws Exception {
        var db = BloodDatabase.get(RuntimeEnvironment.getApplication());
        var values = new ContentValues();
        values.put("value", mmol);
        values.put("time", time);
        // Writes raw columns through the open helper inside a Room transaction, so the page's
        // observers hear of the change; returns the new row id.
        return onWorker(() -> db.runInTransaction(() ->
                db.getOpenHelper().getWritableDatabase().insert("bs_record", SQLiteDatabase.CONFLICT_ABORT, values)));
    }

    private BpActivityBloodSugarBinding open() {
        // The unit is set before the activity starts, so the first render uses mmol/L.
        BloodManager.INSTANCE.setBsUnit(BSUnit.MMOL_L);
        page = Robolectric.buildActivity(BloodSugarActivity.class).setup();
        return page.get().getBinding();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String stats(BpActivityBloodSugarBinding b) {
        return b.tvAverage.getText() + " " + b.tvMax.getText() + " " + b.tvMin.getText();
    }

    @Test
    public void recordsShowStatsRowsAndUnits() throws Exception {
        insert(5.0f, 1000);
        long newest = insert(7.5f, 3000);
        insert(6.0f, 2000);
        var b = open();
        await(() -> b.rvHistory.getChildCount() == 3);
        // Average (5.0 + 7.5 + 6.0) / 3 = 6.1666 shows as 6.2. The list is newest first by time,
        // so 7.5 at 3000 comes first and 5.0 at 1000 comes last.
        assertEquals("6.2 7.5 5.0", stats(b));
        assertEquals("7.5 mmol/L", text(b.rvHistory.getChildAt(0)));
        assertEquals("5.0 mmol/L", text(b.rvHistory.getChildAt(2)));
        assertEquals(View.GONE, b.llHistory.getVisibility());
        assertEquals(View.GONE, b.emptyLayout.getRoot().getVisibility());
        assertEquals(View.VISIBLE, b.addRecordLayout.getRoot().getVisibility());

        BloodManager.INSTANCE.setBsUnit(BSUnit.MG_DL);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Each value is shown times 18 in mg/dL: 6.1666 gives 111.0, 7.5 gives 135.0 and 5.0 gives
        // 90.0. Idling first lets the page react to the unit change.
        assertEquals("111.0 135.0 90.0", stats(b));
        assertEquals("135.0 mg/dL", text(b.rvHistory.getChildAt(0)));

        b.rvHistory.getChildAt(0).performClick();
        var details = shadowOf((BloodSugarActivity) b.getRoot().getContext()).getNextStartedActivity();
        assertEquals(BloodSugarDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row click passes that row's record id, which is the id that insert returned for 7.5
        // mmol/L.
        assertEquals(newest, details.getLongExtra("id", -1));

        insert(4.0f, 500);
        // A fourth record makes llHistory visible, while the list adapter keeps three items.
        await(() -> b.llHistory.getVisibility() == View.VISIBLE);
        assertEquals(3, b.rvHistory.getAdapter().getItemCount());
        View add = b.addRecordLayout.getRoot(); // below a small screen with four records: the page scrolls to it
        add.requestRectangleOnScreen(new Rect(0, 0, add.getWidth(), add.getHeight()), true);
        assertTrue(add.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void emptyPageAndQuickSecondTap() throws Exception {
        var b = open();
        // Waits until the statistics are filled in; with no records all three show 0.0.
        await(() -> b.tvAverage.length() > 0);
        assertEquals("0.0 0.0 0.0", stats(b));
        assertEquals(View.VISIBLE, b.emptyLayout.getRoot().getVisibility());
        assertEquals(View.GONE, b.addRecordLayout.getRoot().getVisibility());
        assertEquals(View.GONE, b.llHistory.getVisibility());

        View add = b.emptyLayout.addButtonLayout.getRoot();
        var shadow = shadowOf((BloodSugarActivity) add.getContext());
        // Two taps in a row start only one details page, which carries no id. After 500 ms of
        // looper time a tap starts another one.
        add.performClick();
        add.performClick();
        var details = shadow.getNextStartedActivity();
        assertEquals(BloodSugarDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertFalse(details.hasExtra("id"));
        assertNull(shadow.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        add.performClick();
        assertNotNull(shadow.getNextStartedActivity());
    }
}
