/*
 * Drives NativeAdView for three ad networks through show, click and close, checking both the
 * listener events and the strings AdReporter records. The show helper builds an activity, attaches
 * the view and binds an ad whose NativeAdResult carries a platform index and request id "req" plus
 * that index. It then idles the main looper so the ad objects' posted show callbacks run. The
 * tests expect indexes 0, 1 and 2 to be reported as platform 11, 12 and 13, each with type=10 and
 * ad_code native_1.
 */
package widget.shi.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bykv.vk.openvk.TTNtObject;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.fox.banner.AdCallbacks;
import common.AdReporter;
import common.NativeAdData;
import common.NativeAdResult;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewTest {
    /**
     * Listener calls in the order they arrive; JUnit makes a new instance per test method, so each
     * test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    /** Shows a NativeAdView with the tree of {@code layoutType} in an activity and binds an ad of {@code platform} to it. */
    private NativeAdView show(int layoutType, int platform, Object ad) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdView view = new NativeAdView(activity, layoutType);
        activity.setContentView(view);
        view.setListener(new AdCallbacks.AdListener() {
            public void onClick() { events.add("click"); }
            public void onAdShow() { events.add("show"); }
            public void onClose() { events.add("close"); }
            public void onError(int code, String message) { events.add("error " + message); }
        });
        String image = Uri.fromFile(new File(activity.getCacheDir(), "ad.png")).toString();
        // The request id becomes "req0", "req1" or "req2", the request_id that the expected report
        // strings end with.
        view.bindAd(activity, "native_1", new NativeAdResult(platform, "req" + platform, null,
                new NativeAdData(null, Collections.singletonList(image), "Title", "Description", ad)));
        // TTNtObject and NativeResponse announce the show through View.post, so without this idle
        // "show" would not yet be in events.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * AdReporter.getInstance() is shared across tests, so the list is not assumed to start empty;
     * only the newest entry is compared.
     */
    private static String lastReport() {
        List<String> reports = AdReporter.getInstance().getReports();
        return reports.get(reports.size() - 1);
    }

    @Test
    public void pangleAdOnDefaultTreeShowsReportsAndCloses() {
        // TTNtObject.registerViewForInteraction puts click listeners on the views it receives, so
        // performClick on them reaches onClicked.
        NativeAdView view = show(0, 0, new TTNtObject());
        assertEquals("Title", view.titleText.getText().toString());
        assertEquals("Description", view.descText.getText().toString());
        assertEquals(Collections.singletonList("show"), events);
        assertEquals("event=show&ad_code=native_1&platform=11&type=10&request_id=req0", lastReport());

        // The click is expected as the second event, after "show", with a matching click report
        // for req0.
        view.mainImage.performClick();
        assertEquals("click", events.get(1));
        assertEquals("event=click&ad_code=native_1&platform=11&type=10&request_id=req0", lastReport());

        // The close button is expected to give onClose as the third event; no report is checked
        // for it.
        view.closeButton.performClick();
        assertEquals("close", events.get(2));
    }

    @Test
    public void gdtAdReportsOnItsTreeAndForwardsBindErrorWithoutContainer() {
        // Layout type 1 is expected to hold the NativeAdContainer that binding a
        // NativeUnifiedADData needs.
        NativeAdView view = show(1, 1, new NativeUnifiedADData());
        assertEquals(Collections.singletonList("show"), events);
        assertEquals("event=show&ad_code=native_1&platform=12&type=10&request_id=req1", lastReport());
        view.titleText.performClick();
        assertEquals("event=click&ad_code=native_1&platform=12&type=10&request_id=req1", lastReport());

        events.clear();
        show(2, 1, new NativeUnifiedADData()); // default tree: no NativeAdContainer
        // Without a container the bind is expected to fail through onError with the message "no
        // NativeAdContainer", and no "show" event is given.
        assertEquals(Collections.singletonList("error no NativeAdContainer"), events);
    }

    @Test
    public void baiduAdTapGivesTheClickAndItsReport() {
        // NativeResponse watches taps with a touch listener and calls onAdClick only on ACTION_UP,
        // so performClick alone would not reach it.
        NativeAdView view = show(0, 2, new NativeResponse());
        assertEquals("event=show&ad_code=native_1&platform=13&type=10&request_id=req2", lastReport());
        long now = SystemClock.uptimeMillis();
        // A DOWN then UP pair at the same point, 50 ms apart, forms the tap that the touch
        // listener and any click listener both see.
        view.adView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.adView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.contains("click"));
        // The touch listener returns false, so the view's own click listener also fires; exactly
        // one click report is required, so the same tap must not be reported twice.
        assertEquals(1, Collections.frequency(AdReporter.getInstance().getReports(),
                "event=click&ad_code=native_1&platform=13&type=10&request_id=req2"));
    }
}
