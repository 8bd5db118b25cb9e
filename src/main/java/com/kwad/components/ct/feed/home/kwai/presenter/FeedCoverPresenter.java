/*
 * Shows a feed item's cover, choosing its layout from the cover's shape, and redraws it when
 * notified of a position change. onCreate finds the cover and blurred-background views. onBind
 * stores the model, registers a holder wrapping this presenter with the shared position notifier,
 * and draws the cover; onUnbind unregisters that same holder. Each redraw reads the cover image
 * info from the stored template and loads the images with Glide.
 */
package com.kwad.components.ct.feed.home.kwai.presenter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kwad.components.ct.feed.home.kwai.kwai.FeedItemBasePresenter;
import com.kwad.components.ct.image.CoverLoadListener;
import com.kwad.components.ct.listener.PositionChangeListener;
import com.kwad.components.ct.listener.PositionChangeListenerHolder;
import com.kwad.components.ct.listener.PositionChangeNotifier;
import com.kwad.components.ct.response.kwai.CtAdTemplateHelper;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.PhotoTemplateHelper;
import com.kwad.sdk.core.response.model.CoverImageInfo;

public final class FeedCoverPresenter extends FeedItemBasePresenter implements PositionChangeListener {
    private CtAdTemplate mAdTemplate;
    private ImageView blurBgView;
    private ImageView coverView;
    private PositionChangeListenerHolder coverListener;

    @Override
    public final void onCreate() {
        super.onCreate();
        blurBgView = findViewById(R.id.ksad_feed_item_blur_bg);
        coverView = findViewById(R.id.ksad_feed_item_cover);
    }

    @Override
    public final void onBind() {
        super.onBind();
        mAdTemplate = mCallerContext.mModel;
        // A new holder is made on every bind. If two binds happen with no unbind between them, the
        // first holder stays registered, because the field then refers only to the second.
        coverListener = new PositionChangeListenerHolder(this);
        PositionChangeNotifier.getInstance().register(coverListener);
        refreshCover(mAdTemplate);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        PositionChangeNotifier.getInstance().unregister(coverListener);
    }

    private void refreshCover(CtAdTemplate ctAdTemplate) {
        CoverImageInfo coverInfo = CtAdTemplateHelper.getCoverImage(ctAdTemplate);
        int coverWidth = coverInfo.mWidth;
        int coverHeight = coverInfo.mHeight;
        String coverUrl = coverInfo.mUrl;
        // Only strictly taller covers are cropped with no background: 720x1280 is cropped, while
        // 1280x720 and a square 720x720 both take the fitted branch.
        if (coverHeight > coverWidth) {
            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            blurBgView.setVisibility(View.GONE);
        } else {
            // Landscape covers are fitted and shown over a blurred background
            coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(mCallerContext.mHost)
                    .load(PhotoTemplateHelper.getBlurBackgroundUrl(ctAdTemplate))
                    .into(blurBgView);
            blurBgView.setVisibility(View.VISIBLE);
        }
        Glide.with(mCallerContext.mHost)
                .load(coverUrl)
                .listener(new CoverLoadListener(coverUrl, ctAdTemplate))
                .placeholder(getContext().getResources().getDrawable(FeedItemBasePresenter.getStyleConfig().coverPlaceholderRes))
                .error(getContext().getResources().getDrawable(FeedItemBasePresenter.getStyleConfig().coverPlaceholderRes))
                .into(coverView);
    }

    @Override
    public final void onPositionChanged(int position) {
        // The new position is ignored; the cover is redrawn from the template stored at bind time.
        refreshCover(mAdTemplate);
    }
}
