/*
 * Tests several ad and content components without a device. It covers how the play-again end card
 * binds ad fields and routes clicks to its callback and report helper, and how a related-video
 * item takes its height from the video ratio and reports and launches on a tap. It also covers a
 * feed cover that switches blur and scale by orientation while bound, a paging loader that feeds
 * listeners, the error callback of a downloader listener adapter, and a JSON round trip of a web
 * view model. The static records of reports and launches are cleared before every test, so each
 * test sees only its own entries.
 */
package com.kwad.components;

import static com.kwad.sdk.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ad.reward.PlayAgainCallback;
import com.kwad.components.ad.reward.endcard.EndCardParams;
import com.kwad.components.ad.reward.endcard.PlayAgainCard;
import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.core.webview.jsmodel.WebViewJsonModel;
import com.kwad.components.ct.api.kwai.kwai.TemplateListListener;
import com.kwad.components.ct.detail.photo.related.RelatedVideoListHolder;
import com.kwad.components.ct.detail.photo.related.item.RelatedCoverPresenter;
import com.kwad.components.ct.detail.photo.related.item.RelatedVideoClickPresenter;
import com.kwad.components.ct.emotion.download.FileDownloadListenerAdapter;
import com.kwad.components.ct.feed.home.kwai.presenter.FeedCoverPresenter;
import com.kwad.components.ct.home.loader.HomePageLoader;
import com.kwad.components.ct.listener.PositionChangeNotifier;
import com.kwad.components.ct.presenter.ItemCallerContext;
import com.kwad.components.ct.related.RelatedVideoDetailParam;
import com.kwad.components.ct.related.RelatedVideoLauncher;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.core.report.AdReportHelper;
import com.kwad.sdk.core.report.ReportSender;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwai.filedownloader.a;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KwadComponentsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final Resources res = ctx.getResources();
    /**
     * End card callback events in order, as "action" or "ad scene,area".
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Set by bind to the inflated end card layout, which view and text search.
     */
    private ViewGroup root;

    @Before
    public void setUp() {
        // These static lists gather entries across tests, so they are emptied before each one.
        AdReportHelper.sReportedActions.clear();
        ReportSender.sSent.clear();
        RelatedVideoLauncher.sLaunched.clear();
    }

    private void bind(int operationType) {
        // Builds a template whose base info carries the shown strings and the given operation
        // type, inflates the end card layout, and runs the card's initView and then onBind; onBind
        // gets the template through EndCardParams.
        AdTemplate template = new AdTemplate();
        // Assigns a new AdInfo to the template and takes its base info in one step, which relies
        // on a new AdInfo already having one.
        AdInfo.AdBaseInfo base = (template.adInfo = new AdInfo()).adBaseInfo;
        base.appName = "Title";
        base.adDescription = "Desc";
        base.appDownloadCountDesc = "10k";
        base.adActionDescription = "Install";
        base.appScore = 4.5f;
        base.adOperationType = operationType;
        root = (ViewGroup) LayoutInflater.from(ctx).inflate(R.layout.ksad_play_again_card, null);
        PlayAgainCard card = new PlayAgainCard(template, new PlayAgainCallback() {
            public void onActionClick() {
                calls.add("action");
            }

            public void onAdClick(Context context, int scene, int area) {
                calls.add("ad " + scene + "," + area);
            }
        }, root, new DetailVideoView(ctx, null));
        card.initView();
        EndCardParams params = new EndCardParams();
        params.mAdTemplate = template;
        card.onBind(params);
    }

    private View view(int id) {
        return root.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void downloadAdInPortraitShowsAllAndRoutesClicks() {
        // With operation type 1 the count and score are visible, and the icon width is the
        // download icon size.
        bind(1);
        assertEquals("Title", text(ksad_play_again_end_title));
        assertEquals("Desc", text(ksad_play_again_end_desc));
        assertEquals("10k", text(ksad_play_again_end_count));
        assertEquals("Install", text(ksad_play_again_end_btn_download));
        assertEquals(View.VISIBLE, view(ksad_play_again_end_count).getVisibility());
        assertEquals(View.VISIBLE, view(ksad_play_again_end_score).getVisibility());
        assertEquals(res.getDimensionPixelSize(R.dimen.ksad_play_again_end_icon_size_download),
                view(ksad_play_again_end_icon).getLayoutParams().width);

        // Clicks on the card, the download button and the action button reach the callback in that
        // order. The two ad clicks differ only in area, 2 for the card and 1 for the button, and
        // only one entry lands in the report helper's list.
        view(ksad_play_again_end_card).performClick();
        view(ksad_play_again_end_btn_download).performClick();
        view(ksad_play_again_end_btn_action).performClick();
        assertEquals(List.of("ad 2,2", "ad 2,1", "action"), calls);
        assertEquals(List.of(164), AdReportHelper.sReportedActions);
    }

    @Test
    public void nonDownloadAdHidesCountAndRating() {
        // Operation type 0 hides the count and score views.
        bind(0);
        assertEquals(View.GONE, view(ksad_play_again_end_count).getVisibility());
        assertEquals(View.GONE, view(ksad_play_again_end_score).getVisibility());
    }

    // No cover url or first frame: Glide fails at once and fetches nothing.
    private ItemCallerContext caller(int width, int height) {
        // Only the video size and the host are set; every other model field keeps the defaults of
        // a new CtAdTemplate.
        ItemCallerContext c = new ItemCallerContext();
        c.mModel = new CtAdTemplate();
        c.mModel.photoInfo.videoInfo.width = width;
        c.mModel.photoInfo.videoInfo.height = height;
        c.mHost = ctx;
        return c;
    }

    private View bindRelated(ItemCallerContext c) {
        // Both presenters are created on one inflated item before either is bound to the same
        // context.
        View root = LayoutInflater.from(ctx).inflate(R.layout.ksad_related_video_item, null);
        RelatedCoverPresenter cover = new RelatedCoverPresenter();
        RelatedVideoClickPresenter click = new RelatedVideoClickPresenter();
        cover.create(root);
        click.create(root);
        cover.bind(c);
        click.bind(c);
        return root;
    }

    @Test
    public void relatedItemFollowsVideoRatioAndTapReportsAndLaunchesWithScene() {
        ItemCallerContext c = caller(720, 1280);
        c.mModel.mAdScene = new SceneImpl();
        c.mModel.mAdScene.entryScene = 7;
        c.mCurrentPosition = 3;
        c.mEntryAdTemplate = new CtAdTemplate();
        c.mEntryAdTemplate.photoInfo.photoId = 99;
        List<CtAdTemplate> items = List.of(new CtAdTemplate(), c.mModel);
        c.mAdapter = () -> items;
        View root = bindRelated(c);

        // Width is the screen width less one padding and two margins, halved. The height scales
        // that width by 1280 / 720, so a width of 300 px gives (int) (300 * 1.777) = 533.
        int width = (res.getDisplayMetrics().widthPixels - res.getDimensionPixelSize(R.dimen.ksad_content_related_video_item_padding)
                - 2 * res.getDimensionPixelSize(R.dimen.ksad_content_related_video_item_margin)) / 2;
        assertEquals((int) (width * 1280f / 720), root.findViewById(ksad_related_video_item_root).getLayoutParams().height);

        root.performClick();
        root.performClick(); // fast repeat: ignored
        // The launch carries the item's position, the entry scene and the entry template's photo
        // id as a string, and the adapter's whole list goes into the shared list holder.
        assertEquals(1, RelatedVideoLauncher.sLaunched.size());
        RelatedVideoDetailParam param = RelatedVideoLauncher.sLaunched.get(0);
        assertEquals(3, param.mSelectedPosition);
        assertEquals(7, param.mEntryScene);
        assertEquals("99", param.mSourcePhotoId);
        assertEquals(items, RelatedVideoListHolder.getInstance().mTemplateList);
        assertEquals(1, ReportSender.sSent.size());
        assertEquals(21L, ReportSender.sSent.get(0).actionType);
        assertEquals("related_video_list", ReportSender.sSent.get(0).entrySource);

        c.mModel.mAdScene = null; // no scene: reported, not launched
        // Advancing the clock one second lets a tap count again after the earlier ones.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        root.performClick();
        assertEquals(1, RelatedVideoLauncher.sLaunched.size());
        assertEquals(2, ReportSender.sSent.size());
    }

    @Test
    public void feedCoverBlurFollowsOrientationAndReloadsOnPositionChangeUntilUnbound() {
        View root = LayoutInflater.from(ctx).inflate(R.layout.ksad_feed_item, null);
        ImageView blur = root.findViewById(ksad_feed_item_blur_bg);
        ImageView cover = root.findViewById(ksad_feed_item_cover);
        ItemCallerContext c = caller(720, 1280);
        FeedCoverPresenter p = new FeedCoverPresenter();
        p.create(root);
        p.bind(c);
        // 720 by 1280 is taller than wide, so the blur is hidden and the cover is cropped to fill.
        assertEquals(View.GONE, blur.getVisibility());
        assertEquals(ImageView.ScaleType.CENTER_CROP, cover.getScaleType());

        c.mModel.photoInfo.videoInfo.width = 1280;
        c.mModel.photoInfo.videoInfo.height = 720;
        // After the swap to 1280 by 720, the position change makes the bound presenter reload; the
        // wide video shows the blur behind a cover fitted inside.
        PositionChangeNotifier.getInstance().notifyPositionChanged(2);
        assertEquals(View.VISIBLE, blur.getVisibility());
        assertEquals(ImageView.ScaleType.FIT_CENTER, cover.getScaleType());

        p.unbind(); // a portrait cover would hide the blur, but it is no longer reloaded
        c.mModel.photoInfo.videoInfo.width = 360;
        PositionChangeNotifier.getInstance().notifyPositionChanged(3);
        assertEquals(View.VISIBLE, blur.getVisibility());
    }

    @Test
    public void loaderPagesToListenersAndReleaseDropsPendingLoad() {
        List<CtAdTemplate> source = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            source.add(new CtAdTemplate());
        }
        // A page size of 3 over five templates: refresh delivers 3 and loadMore delivers the last
        // 2.
        HomePageLoader loader = new HomePageLoader(source, 3);
        List<String> events = new ArrayList<>();
        loader.addListener(new TemplateListListener() {
            public void onLoadSuccess(boolean refresh, boolean more, int size, int type) {
                events.add("ok " + refresh + more + size + type);
            }

            public void onError(int code, String msg) {
                events.add("error");
            }

            public void onPageLoaded(boolean more, int type) {
                events.add("page " + more + type);
            }
        });
        loader.refresh(1);
        // Results are posted to the main looper, so nothing arrives until the looper is idled.
        ShadowLooper.idleMainLooper();
        loader.loadMore();
        ShadowLooper.idleMainLooper();
        // Each load sends onLoadSuccess and then onPageLoaded. The refresh with type 1 gives
        // refresh true, more true and size 3. loadMore gives refresh false, more false and size 2,
        // all with type 4.
        assertEquals(List.of("ok truetrue31", "page true1", "ok falsefalse24", "page false4"), events);
        assertEquals(source, loader.getTemplates());
        // The fifth template gets server position 4, matching its index in source.
        assertEquals(4, source.get(4).mServerPosition);

        loader.refresh(0);
        // release before idling drops the posted refresh, so no fifth event arrives.
        loader.release();
        ShadowLooper.idleMainLooper();
        assertEquals(4, events.size());
    }

    @Test
    public void adapterSubclassGetsItsErrorCallback() {
        // A one-element array lets the anonymous subclass hand the throwable back to the test.
        Throwable[] got = new Throwable[1];
        FileDownloadListenerAdapter listener = new FileDownloadListenerAdapter() {
            @Override
            public void a(a task, Throwable throwable) {
                got[0] = throwable;
            }
        };
        Throwable error = new RuntimeException("disk full");
        // A null task is enough here; the override receives the very same throwable object.
        listener.a(null, error);
        assertSame(error, got[0]);
    }

    @Test
    public void enabledFlagRoundTripsThroughJson() throws Exception {
        WebViewJsonModel model = new WebViewJsonModel();
        model.enabled = true;
        WebViewJsonModel parsed = new WebViewJsonModel();
        // Writes the model to a string and parses it into a new model, so only what toJson writes
        // and parseJson reads carries over.
        parsed.parseJson(new JSONObject(model.toJson().toString()));
        assertTrue(parsed.enabled);
    }
}
