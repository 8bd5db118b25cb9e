/*
 * Checks that the first tap on the heart rate add button shows the help dialog and does not
 * measure, and that confirming the dialog starts the sensor. On a second, new activity the same
 * tap measures at once and shows no dialog, so the state that the help was seen outlives the first
 * activity.
 */
package com.hm.bpsdk.blood.ui.fragment.heart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.hm.bpsdk.blood.ui.activity.hr.HeartRateActivity;
import com.hm.bpsdk.blood.ui.dialog.HRHelpDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartRateAddFragmentTest {
    private static HRHelpDialog tapAdd(HeartRateActivity activity) {
        // The fragment is hosted directly in the activity's content view.
        var fragment = (HeartRateAddFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        fragment.getBinding().ivAdd.performClick();
        // Idling runs the pending dialog show, so the tagged fragment can be found; null means no
        // help was shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (HRHelpDialog) fragment.getChildFragmentManager().findFragmentByTag("help");
    }

    @Test
    public void firstTapShowsHelpOnceThenTapsMeasureDirectly() {
        var first = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        HRHelpDialog help = tapAdd(first);
        assertFalse(first.getSensor().isMeasuring());
        ((AlertDialog) help.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.getSensor().isMeasuring());

        var later = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        assertNull(tapAdd(later));
        assertTrue(later.getSensor().isMeasuring());
    }
}
