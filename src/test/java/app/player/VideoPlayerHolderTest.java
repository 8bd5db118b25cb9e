/*
 * Builds an activity whose content is a VisibleChangeLayout holding a CoverVideoPlayer, binds the
 * two with VideoPlayerHolder, and drives playback from outside the holder. Starting plays the
 * video, shows the title from VideoInfo and tracks 610141 then 610148. Hiding the host pauses and
 * showing it resumes. The fullscreen button sets the window's fullscreen flag, and destroying the
 * activity stops playback. The second test checks that showing the host doesn't resume a pause the
 * user made.
 */
package app.player;

import static com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView.CURRENT_STATE_PAUSE;
import static com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView.CURRENT_STATE_PLAYING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.analytics.core.event.report.util.EventTracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import app.ui.widget.VisibleChangeLayout;
import app.video.data.bean.VideoInfo;
import app.widget.CoverVideoPlayer;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerHolderTest {
    private ActivityController<AppCompatActivity> controller;
    private VisibleChangeLayout host;
    private CoverVideoPlayer player;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        host = new VisibleChangeLayout(activity);
        player = new CoverVideoPlayer(activity);
        host.addView(player);
        activity.setContentView(host);
        VideoInfo info = new VideoInfo();
        info.url = "file:///sdcard/card.mp4";
        info.title = "Card";
        // The holder isn't stored anywhere in the test; its effects are seen only through the
        // player, the host and the window.
        new VideoPlayerHolder(activity, activity, host, player, info);
    }

    @Test
    public void followsVisibilityFullscreenAndLifecycle() {
        // Before any click, the player's first child already holds a drawable.
        assertNotNull(((ImageView) player.getChildAt(0)).getDrawable());
        player.getStartButton().performClick();
        assertEquals(CURRENT_STATE_PLAYING, player.getCurrentState());
        assertEquals("Card", player.getTitleTextView().getText().toString());
        List<Integer> events = EventTracker.getTrackedEvents();
        // Only the last two tracked events are compared, so events from earlier tests don't
        // matter, but 610141 must come before 610148.
        assertEquals(Arrays.asList(610141, 610148), events.subList(events.size() - 2, events.size()));

        // The pause and resume come from the host's visibility alone, with no call on the player.
        host.setVisibility(View.GONE);
        assertEquals(CURRENT_STATE_PAUSE, player.getCurrentState());
        host.setVisibility(View.VISIBLE);
        assertEquals(CURRENT_STATE_PLAYING, player.getCurrentState());

        player.getFullscreenButton().performClick();
        int flags = controller.get().getWindow().getAttributes().flags;
        // The window flag is read from the activity's current attributes, so it reflects what the
        // fullscreen click changed.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        controller.destroy();
        // After destroy, the player must not be in any playing state.
        assertFalse(player.isInPlayingState());
    }

    @Test
    public void showingDoesNotResumeWhatTheUserPaused() {
        player.getStartButton().performClick();
        // The second click pauses. Hiding and then showing leaves the video paused, so showing
        // resumes only a pause that hiding caused.
        player.getStartButton().performClick();
        host.setVisibility(View.GONE);
        host.setVisibility(View.VISIBLE);
        assertEquals(CURRENT_STATE_PAUSE, player.getCurrentState());
    }
}
