/*
 * Launches PrivacyActivity through the package's launch intent, presses the privacy dialog's
 * buttons and checks what the splash starts. Confirming starts HomeActivity on a new, cleared
 * task, finishes the splash, tracks event 621004 and sets the shared splashFinished flag. A later
 * launch shows no new dialog and starts home without those flags, carrying the page extra along.
 * Closing finishes the splash without starting anything, and the next launch asks again with a new
 * dialog.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import app.base.lifecycle.model.store.ViewModelApplication;
import app.main.ui.viewmodel.SharedViewModel;
import app.ui.home.HomeActivity;

import com.analytics.core.event.report.util.EventTracker;
import com.framework.sync.AppGlobals;

import cui.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    /**
     * With both flags in one mask, the masked value equals the mask only when both are set and is
     * 0 only when neither is.
     */
    private static final int NEW_CLEAR = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    private PrivacyActivity launch(AppGlobals.SetPage page) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Asserting the component first ties the manifest's launcher entry to PrivacyActivity, so
        // the tests fail if the entry point moves.
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        if (page != null) {
            intent.putExtra(StringDecoder.decode(""), page);
        }
        PrivacyActivity splash = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs work posted in those callbacks before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        // Idling lets work posted by the button handler run before the test checks what was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstLaunchConfirmOpensHomeThenLaterLaunchSkipsDialog() {
        // The tracker size is taken before launch, so the index read after confirming is the first
        // event added by this launch, whatever earlier tests tracked.
        int tracked = EventTracker.getTrackedEvents().size();
        PrivacyActivity splash = launch(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(nextStarted());

        press(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Masking limits the check to these two flags; other flags on the intent don't matter.
        assertEquals(NEW_CLEAR, home.getFlags() & NEW_CLEAR);
        assertTrue(splash.isFinishing());
        assertEquals(621004, (int) EventTracker.getTrackedEvents().get(tracked));
        SharedViewModel shared = ((ViewModelApplication) app).getViewModelAtApplication(SharedViewModel.class);
        assertTrue(shared.getSplashFinished().getValue());

        ((MutableLiveData<Boolean>) shared.getSplashFinished()).setValue(false);
        // the target page read in onCreate reaches home: the check waits for onCreate to return
        AppGlobals.SetPage page = new AppGlobals.SetPage();
        // splashFinished was set back to false just before this launch, so the later true
        // assertion shows the second launch set it again.
        splash = launch(page);
        // The latest dialog is still the first one, so this launch showed none: confirming once
        // lasts across launches.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertSame(page, home.getSerializableExtra(StringDecoder.decode("")));
        // Neither flag is set here, unlike the start that follows a confirm.
        assertEquals(0, home.getFlags() & NEW_CLEAR);
        assertTrue(splash.isFinishing());
        assertTrue(shared.getSplashFinished().getValue());
    }

    @Test
    public void closeFinishesSplashAndNextLaunchAsksAgain() {
        PrivacyActivity splash = launch(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());

        // A refusal is not remembered: this launch builds a new dialog, shows it and again starts
        // nothing.
        launch(null);
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted());
    }
}
