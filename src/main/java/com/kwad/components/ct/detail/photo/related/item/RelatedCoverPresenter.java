/*
 * Sizes a related-video grid item and loads its cover image. onCreate must run first, because it
 * finds the item root and cover views and works out a fixed column width and a fallback height
 * from the screen width and dimension resources. onBind then sets the root's height from the
 * video's aspect ratio at that width. It loads the cover with Glide, using one background drawable
 * as both placeholder and error image.
 */
package com.kwad.components.ct.detail.photo.related.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kwad.components.ct.detail.photo.related.kwai.RelatedItemBasePresenter;
import com.kwad.components.ct.image.CoverLoadListener;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.ui.kwai.UiUtils;
import com.kwad.sdk.utils.StringUtil;

public final class RelatedCoverPresenter extends RelatedItemBasePresenter {
    /**
     * Half of the screen width left after one padding and two margins; set once in onCreate and
     * reused on every bind.
     */
    private int coverWidth;
    private int defaultCoverHeight;
    private ImageView coverView;
    private View itemRootView;

    @Override
    public final void onBind() {
        super.onBind();
        CtAdTemplate ctAdTemplate = mCallerContext.mModel;
        CtPhotoInfo ctPhotoInfo = ctAdTemplate.photoInfo;
        int videoWidth = ctPhotoInfo.videoInfo.width;
        int videoHeight = ctPhotoInfo.videoInfo.height;
        ViewGroup.LayoutParams layoutParams = itemRootView.getLayoutParams();
        // A missing or non-positive dimension falls back to the default height, which also keeps
        // the ratio below from dividing by zero.
        if (videoWidth <= 0 || videoHeight <= 0) {
            layoutParams.height = defaultCoverHeight;
            Logger.d("LookRelatedCoverPresenter", "videoWidth or videoHeight is 0 int position=" +
                    mCallerContext.mCurrentPosition);
        } else {
            // Keep the video's aspect ratio at the fixed column width
            layoutParams.height = (int) (coverWidth * videoHeight * 1.0f / videoWidth);
        }
        itemRootView.setLayoutParams(layoutParams);
        String coverUrl = ctPhotoInfo.coverInfo.coverUrl;
        if (StringUtil.isNullString(coverUrl)) {
            // A null or empty cover URL falls back to the video's first-frame image.
            coverUrl = ctPhotoInfo.videoInfo.firstFrame;
        }
        Glide.with(mCallerContext.mHost)
                .load(coverUrl)
                .listener(new CoverLoadListener(coverUrl, ctAdTemplate))
                .placeholder(getContext().getResources().getDrawable(R.drawable.ksad_realted_video_cover_bg))
                .error(getContext().getResources().getDrawable(R.drawable.ksad_realted_video_cover_bg))
                .into(coverView);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        itemRootView = findViewById(R.id.ksad_related_video_item_root);
        coverView = findViewById(R.id.ksad_related_video_cover);
        int screenWidth = UiUtils.getScreenWidth(getContext());
        // Example: screen 1080, padding 30 and margin 15 give (1080 - 30 - 30) / 2 = 510; a
        // 720x1280 video then gets height 510 * 1280 / 720 = 906 after truncation.
        coverWidth = (screenWidth - UiUtils.getDimensionPixelSize(getContext(), R.dimen.ksad_content_related_video_item_padding) -
                UiUtils.getDimensionPixelSize(getContext(), R.dimen.ksad_content_related_video_item_margin) * 2) / 2;
        defaultCoverHeight =
                UiUtils.getDimensionPixelSize(getContext(), R.dimen.ksad_content_related_video_item_default_height);
    }
}
