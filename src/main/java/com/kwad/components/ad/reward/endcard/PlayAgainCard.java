/*
 * Builds and animates an end-of-video card that shows an ad's icon, title, rating, download count
 * and description, and passes its clicks to a callback. A card is built from either a root view
 * group or a view stub, and initView must run before onBind, applyCardStyle or onClick, because
 * they use the child views it looks up from rootView. onBind fills those views from the ad
 * template and sizes the icon by orientation and ad type. applyCardStyle recolors and repositions
 * the card for one orientation. showCard makes the card's container visible and starts that
 * orientation's entrance animator.
 */
package com.kwad.components.ad.reward.endcard;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ad.reward.PlayAgainCallback;
import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.core.widget.KsLogoView;
import com.kwad.components.core.widget.KsStyledTextButton;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.widget.KSRatingBar;

public final class PlayAgainCard extends BasePresenter implements View.OnClickListener {
    public DetailVideoView videoView;
    /**
     * Holds the video view's gravity from before portrait styling replaced it; Integer.MIN_VALUE
     * means nothing has been saved yet.
     */
    public int savedVideoGravity = Integer.MIN_VALUE;
    private PlayAgainCallback callback;
    public ViewGroup rootView;
    public AdTemplate mAdTemplate;
    public ViewGroup cardView;
    public KsLogoView logoView;
    private ImageView iconView;
    private TextView titleView;
    private KSRatingBar ratingBar;
    private TextView countView;
    private TextView descView;
    private TextView actionButton;
    private KsStyledTextButton downloadButton;
    public ViewStub viewStub;


    /**
     * Takes an already inflated root view, which initView later searches for every child view.
     */
    public PlayAgainCard(AdTemplate adTemplate, PlayAgainCallback playAgainCallback, ViewGroup viewGroup, DetailVideoView detailVideoView) {
        this.mAdTemplate = adTemplate;
        this.rootView = viewGroup;
        this.callback = playAgainCallback;
        this.videoView = detailVideoView;
    }

    /**
     * Keeps only the view stub; with this constructor rootView stays null.
     */
    public PlayAgainCard(AdTemplate adTemplate, PlayAgainCallback playAgainCallback, ViewStub viewStub, DetailVideoView detailVideoView) {
        this.mAdTemplate = adTemplate;
        this.viewStub = viewStub;
        this.callback = playAgainCallback;
        this.videoView = detailVideoView;
    }

    public static ViewGroup getCardView(PlayAgainCard playAgainCard) {
        return playAgainCard.cardView;
    }

    /**
     * Does nothing when the container is null or not yet laid out (width 0), because the landscape
     * path computes its off-screen offset from that width.
     */
    public static void showCard(final PlayAgainCard playAgainCard, View frameLayout) {
        if (frameLayout != null && frameLayout.getWidth() != 0) {
            Context context = frameLayout.getContext();
            Animator animator;
            // In portrait the container is shown at once and the portrait animator moves the card
            // and the video; a null animator leaves the card shown with no animation.
            if (OrientationUtils.isPortrait(context)) {
                frameLayout.setVisibility(View.VISIBLE);
                animator = CardAnimations.createPortraitAnimator(playAgainCard.mAdTemplate, playAgainCard.cardView, playAgainCard.videoView);
                if (animator != null) {
                    animator.start();
                    return;
                }
                return;
            }
            // In landscape the card is parked off the right edge by a negative right margin equal
            // to the container's width, so a 400 px wide container gives rightMargin -400 before
            // the slide-in. With layout params that are not margin params, the whole landscape
            // path is skipped and the container's visibility is left unchanged.
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.rightMargin = -frameLayout.getWidth();
                playAgainCard.cardView.setLayoutParams(marginLayoutParams);
                Animator slideAnimator = CardAnimations.createLandscapeAnimator(playAgainCard.mAdTemplate, playAgainCard.videoView, frameLayout);
                frameLayout.setVisibility(View.VISIBLE);
                if (slideAnimator != null) {
                    slideAnimator.start();
                }
            }
        }
    }

    /**
     * When isPortrait is true, the card gets the bottom margin, an opaque white background, its title and
     * description colors, and new gravity on the video view. When isPortrait is false, the margin is zeroed
     * and the horizontal colors are used. The saved video value is not restored on this path.
     */
    public final void applyCardStyle(boolean isPortrait) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // Text and background colors come from the card's resources, while the portrait margin is
        // read from the root view's resources.
        Resources resources = this.cardView.getResources();
        ViewGroup.LayoutParams layoutParams = this.cardView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        if (isPortrait) {
            if (marginLayoutParams != null) {
                marginLayoutParams.bottomMargin = this.rootView.getResources().getDimensionPixelSize(R.dimen.ksad_play_again_end_animate_margin);
            }
            this.cardView.setBackgroundColor(Color.WHITE);
            this.titleView.setTextColor(resources.getColor(R.color.ksad_play_again_title_text_color));
            this.descView.setTextColor(resources.getColor(R.color.ksad_play_again_desc_text_color));
            // The old gravity is read before it is overwritten, so savedVideoGravity keeps the
            // earlier value.
            this.savedVideoGravity = com.kwad.sdk.view.kwai.ViewHelper.getGravity(this.videoView);
            com.kwad.sdk.view.kwai.ViewHelper.setGravity(this.videoView, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        } else {
            if (marginLayoutParams != null) {
                marginLayoutParams.bottomMargin = 0;
            }
            this.titleView.setTextColor(resources.getColor(R.color.ksad_play_again_title_text_color_horizontal));
            this.descView.setTextColor(resources.getColor(R.color.ksad_play_again_desc_text_color_horizontal));
            this.cardView.setBackgroundColor(resources.getColor(R.color.ksad_play_again_horizontal_bg));
        }
        // Reapplying the params makes the margin change take effect; a card without margin params
        // keeps its layout and only changes colors.
        if (marginLayoutParams != null) {
            this.cardView.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Fills the card from the bound ad, using the views from initView. The ad info must be
     * present, because buildEndCardInfo returns null for it otherwise and onBind then reads that
     * result's fields without a check.
     */
    @Override
    public final void onBind(EndCardParams endCardParams) {
        super.onBind(endCardParams);
        AdTemplate adTemplate = endCardParams.mAdTemplate;
        this.logoView.bindAdTemplate(adTemplate);
        AdInfo adInfo = com.kwad.sdk.core.response.helper.AdTemplateHelper.getAdInfo(adTemplate);
        EndCardInfo endCardInfo = buildEndCardInfo(adInfo);
        this.titleView.setText(endCardInfo.title);
        this.countView.setText(endCardInfo.downloadCountDesc);
        this.descView.setText(endCardInfo.description);

        this.downloadButton.setText(com.kwad.sdk.core.response.helper.AdInfoHelper.getActionText(adInfo));
        boolean isDownload = com.kwad.sdk.core.response.helper.AdInfoHelper.isDownloadAd(adInfo);
        // Portrait counts as the big card layout.
        boolean isBigCard = OrientationUtils.isPortrait(this.cardView.getContext());
        Resources resources = this.cardView.getResources();
        // Icon size and corner by case: landscape uses the horizontal size with corner 14,
        // portrait download ads use the download size with corner 24, and other portrait ads keep
        // the default size with corner 18.
        int iconCorner = 18;
        ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
        // With no layout params the icon size is left alone and the corner stays 18, whatever the
        // orientation or ad type.
        if (layoutParams != null) {
            int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.ksad_play_again_end_icon_size);
            if (!isBigCard) {
                dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.ksad_play_again_end_icon_size_horizontal);
                iconCorner = 14;
            } else if (isDownload) {
                dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.ksad_play_again_end_icon_size_download);
                iconCorner = 24;
            }
            layoutParams.width = dimensionPixelSize;
            layoutParams.height = dimensionPixelSize;
            this.iconView.setLayoutParams(layoutParams);
        }
        KSImageLoader.loadAppIcon(this.iconView, endCardInfo.iconUrl, adTemplate, iconCorner);
        // Rating and count are switched on only for portrait download ads: a negative rating hides
        // the bar, and a null count text hides the count view.
        if (isBigCard && isDownload) {
            if (endCardInfo.rating < 0.0f) {
                this.ratingBar.setVisibility(View.GONE);
            } else {
                this.ratingBar.setVisibility(View.VISIBLE);
                this.ratingBar.setStar(endCardInfo.rating);
            }
            if (endCardInfo.downloadCountDesc == null) {
                this.countView.setVisibility(View.GONE);
            } else {
                this.countView.setVisibility(View.VISIBLE);
                this.countView.setText(endCardInfo.downloadCountDesc);
            }
        }
        // Non-download ads hide both views in every orientation; landscape download ads keep
        // whatever visibility the layout gives them.
        if (!isDownload) {
            this.countView.setVisibility(View.GONE);
            this.ratingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the shown fields out of the ad info and returns null for null input; adBaseInfo is
     * read directly, so it must be non-null.
     */
    private EndCardInfo buildEndCardInfo(AdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }
        EndCardInfo info = new EndCardInfo();
        info.title = com.kwad.sdk.core.response.helper.AdInfoHelper.getTitle(adInfo);
        info.description = adInfo.adBaseInfo.adDescription;
        info.iconUrl = com.kwad.sdk.core.response.helper.AdInfoHelper.getIconUrl(adInfo);
        info.rating = com.kwad.sdk.core.response.helper.AdInfoHelper.getScore(adInfo);
        info.downloadCountDesc = adInfo.adBaseInfo.appDownloadCountDesc;
        return info;
    }

    public final ViewGroup getRootView() {
        return this.rootView;
    }

    /**
     * Must run before onBind and applyCardStyle. The whole card, the action button and the
     * download button all send their clicks to onClick.
     */
    public final void initView() {
        this.cardView = this.rootView.findViewById(R.id.ksad_play_again_end_card);
        this.logoView = this.rootView.findViewById(R.id.ksad_play_again_end_logo);
        this.iconView = this.rootView.findViewById(R.id.ksad_play_again_end_icon);
        this.titleView = this.rootView.findViewById(R.id.ksad_play_again_end_title);
        this.ratingBar = this.rootView.findViewById(R.id.ksad_play_again_end_score);
        this.countView = this.rootView.findViewById(R.id.ksad_play_again_end_count);
        this.descView = this.rootView.findViewById(R.id.ksad_play_again_end_desc);
        this.downloadButton = this.rootView.findViewById(R.id.ksad_play_again_end_btn_download);
        this.actionButton = this.rootView.findViewById(R.id.ksad_play_again_end_btn_action);
        this.cardView.setOnClickListener(this);
        this.actionButton.setOnClickListener(this);
        this.downloadButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The action button notifies the callback and reports the action with code 164. The card
        // body and the download button both go to onAdClick with second argument 2, and third
        // argument 2 for the body or 1 for the button.
        if (view.equals(this.actionButton)) {
            this.callback.onActionClick();
            com.kwad.sdk.core.report.AdReportHelper.reportAction(this.mAdTemplate, 164);
        } else if (view.equals(this.cardView)) {
            this.callback.onAdClick(view.getContext(), 2, 2);
        } else if (view.equals(this.downloadButton)) {
            this.callback.onAdClick(view.getContext(), 2, 1);
        }
    }

    /**
     * Holds the texts, icon URL and rating that onBind shows; a negative rating hides the rating
     * bar, and a null count text hides the count view.
     */
    public static final class EndCardInfo {
        public String iconUrl;
        public String description;
        public String title;
        public float rating;
        public String downloadCountDesc;
    }
}
