/*
 * Shows one native ad inside a LinearLayout and wires it to whichever ad SDK produced it. The
 * constructor calls initViews, which builds a layout chosen by layoutType and caches its child
 * views. bindAd then fills the icon, main image, title and description from a NativeAdResult,
 * casts the result's native ad object by its platform number and registers that SDK's click and
 * exposure callbacks. Those callbacks funnel into handleClick and handleShow, which notify the
 * optional AdListener and report to AdReporter with the code from toPlatformCode. The listener is
 * read anew on each event, so setListener or clearListener affects later events.
 */
package widget.shi.nativead;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adsgreat.base.core.AdvanceNative;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bykv.vk.openvk.TTNtObject;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.kwad.sdk.api.KsNativeAd;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import common.AdReporter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import common.DefaultNativeLayout;
import common.GdtNativeLayout;
import common.GroMoreNativeLayout;
import com.bumptech.glide.request.RequestOptions;
import common.NativeAdData;
import common.NativeAdResult;
import com.bumptech.glide.request.target.CustomTarget;
import common.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import ad.fox.banner.AdCallbacks;

import resource.yhc.main.R;

public class NativeAdView extends LinearLayout {
    /**
     * Root of the ad content inside adView. initViews pads its top by the status bar height, and
     * platforms 0, 4, 6 and 7 hand it to their SDK as the ad container.
     */
    public RelativeLayout adRoot;
    /**
     * Optional; every use checks for null first, so clearing it only silences callbacks while
     * reporting to AdReporter still happens.
     */
    public AdCallbacks.AdListener listener;
    public ImageView mainImage;
    public LinearLayout infoLayout;
    public View topBar;
    public ImageView closeButton;
    public ImageView iconImage;
    public TextView titleText;
    public TextView descText;
    public RelativeLayout bottomBar;
    /**
     * The view returned by createAdView and added as a child of this layout; every other view
     * field is looked up inside it.
     */
    public View adView;

    public NativeAdView(Context context, int layoutType) {
        this(context, null, layoutType);
    }

    public static AdCallbacks.AdListener getListener(NativeAdView nativeAdView) {
        return nativeAdView.listener;
    }

    /**
     * Static bridges that the anonymous SDK listeners in bindAd use to reach the private handlers.
     */
    public static void notifyClick(NativeAdView nativeAdView, String adCode, int platform, String requestId) {
        nativeAdView.handleClick(adCode, platform, requestId);
    }

    public static void notifyShow(NativeAdView nativeAdView, String adCode, int platform, String requestId) {
        nativeAdView.handleShow(adCode, platform, requestId);
    }

    /**
     * layoutType 1 and 7 get their own layout builders, the same numbers that bindAd treats as the
     * NativeUnifiedADData and GMNativeAd platforms; every other value, including 0, gets
     * DefaultNativeLayout.
     */
    private View createAdView(Context context, int layoutType) {
        if (1 == layoutType) {
            return new GdtNativeLayout().create(context);
        }
        return 7 == layoutType ? new GroMoreNativeLayout().create(context) : new DefaultNativeLayout().create(context);
    }

    /**
     * The listener hears every click, but reporting needs a non-empty adCode. Example: platform 4
     * with adCode "x" calls onClick() and then reportClick with platform code 15 and the fixed
     * value 10.
     */
    private void handleClick(String adCode, int platform, String requestId) {
        if (this.listener != null) {
            this.listener.onClick();
        }
        if (TextUtils.isEmpty(adCode)) {
            return;
        }
        AdReporter.getInstance().reportClick(getContext(), adCode, toPlatformCode(platform), 10, requestId);
    }

    /**
     * Mirrors handleClick for exposures: onAdShow() always runs, and reportShow runs only with a
     * non-empty adCode.
     */
    private void handleShow(String adCode, int platform, String requestId) {
        if (this.listener != null) {
            this.listener.onAdShow();
        }
        if (TextUtils.isEmpty(adCode)) {
            return;
        }
        AdReporter.getInstance().reportShow(getContext(), adCode, toPlatformCode(platform), 10, requestId);
    }

    /**
     * Fallback icon for when the ad gives no usable image; platforms 6, 7 and any other unmatched
     * number leave the ImageView as it was.
     */
    private void setTypeIcon(int platform, ImageView imageView) {
        if (platform == 0) {
            imageView.setImageResource(R.drawable.ic_ad_source_pangle);
        } else if (1 == platform) {
            imageView.setImageResource(R.drawable.ic_ad_source_gdt);
        } else if (3 == platform) {
            imageView.setImageResource(R.drawable.ic_ad_source_type3);
        } else if (4 == platform) {
            imageView.setImageResource(R.drawable.ic_ad_source_kuaishou);
        } else if (2 == platform) {
            imageView.setImageResource(R.drawable.ic_ad_source_baidu);
        } else if (5 == platform) {
            imageView.setImageResource(R.drawable.ic_ad_source_type5);
        }
    }

    private void pulseOne() {
        tagTwo();
        for (int i = 0; i < 48; i++) {
        }
    }

    private void pulseTwo() {
        tagOne();
        for (int i = 0; i < 45; i++) {
        }
    }

    private void pulseThree() {
        tagThree();
        for (int i = 0; i < 50; i++) {
        }
    }

    private String tagOne() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * 绑定原生ad
     */
    public void bindAd(Context context, final String adCode, NativeAdResult result) {
        // A null result returns quietly, with no listener callback and no report.
        if (result == null) {
            return;
        }
        final int platform = result.getPlatform();
        pulseTwo();
        final String requestId = result.getRequestId();
        tagTwo();
        result.getTag();
        pulseOne();
        // getAdData() must not return null here, since its getters are called straight away.
        NativeAdData adData = result.getAdData();
        String iconUrl = adData.getIconUrl();
        tagTwo();
        List<String> imageUrls = adData.getImageUrls();
        String title = adData.getTitle();
        String description = adData.getDescription();
        // Icon choice, traced: a non-empty iconUrl is loaded with 45-pixel rounded corners
        // whatever imageUrls holds. An empty iconUrl with a non-empty imageUrls uses the first
        // image as the icon. An empty iconUrl with imageUrls null or empty falls back to
        // setTypeIcon.
        if (!(TextUtils.isEmpty(iconUrl) && imageUrls == null)) {
            if ((imageUrls == null || imageUrls.isEmpty()) && TextUtils.isEmpty(iconUrl)) {
                tagOne();
                setTypeIcon(platform, this.iconImage);
            } else if (!TextUtils.isEmpty(iconUrl)) {
                tagThree();
                tagThree();
                Glide.with(context).load(iconUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(45))).into(this.iconImage);
            } else {
                pulseThree();
                tagOne();
                tagThree();
                Glide.with(context).load(imageUrls.get(0)).apply(RequestOptions.bitmapTransform(new RoundedCorners(45))).into(this.iconImage);
            }
        } else {
            setTypeIcon(platform, this.iconImage);
        }
        // Only the first URL becomes the main image; a null list, an empty list or an empty first
        // URL leaves mainImage as it was.
        if (imageUrls != null) {
            tagThree();
            if (!imageUrls.isEmpty()) {
                pulseThree();
                final String imageUrl = imageUrls.get(0);
                pulseTwo();
                if (!TextUtils.isEmpty(imageUrl)) {
                    // Glide delivers the drawable to this target, which sets it on mainImage in
                    // onResourceReady; Glide.with(context) ties the request to that context's
                    // lifecycle when it is an activity.
                    Glide.with(context).load(imageUrl).into(new CustomTarget<Drawable>() {
                        public void onLoadCleared(@Nullable Drawable drawable) {
                        }

                        /**
                         * 加载 大图 回调
                         */
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            mainImage.setImageDrawable(drawable);
                        }
                    });
                }
            }
        }
        // Title and description change only when non-empty, so empty values keep the text already
        // shown.
        if (!TextUtils.isEmpty(description)) {
            descText.setText(description);
            pulseTwo();
        }
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        // Shared click targets for platforms 0, 1, 4 and 7; platforms 2 and 6 use adView instead.
        List<View> clickViews = new ArrayList<>();
        tagThree();
        pulseThree();
        clickViews.add(this.iconImage);
        tagThree();
        clickViews.add(mainImage);
        clickViews.add(titleText);
        clickViews.add(descText);
        pulseThree();
        pulseOne();
        pulseTwo();
        clickViews.add(infoLayout);
        clickViews.add(bottomBar);
        tagThree();
        pulseThree();
        // Closing only calls onClose(); nothing is reported and the view is not removed here.
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NativeAdView.getListener(NativeAdView.this) != null) {
                    NativeAdView.getListener(NativeAdView.this).onClose();
                }
            }
        });
        // Platform 0 registers four creative views (main image, icon, title, bottom bar) alongside
        // clickViews. Only onCreativeClick reports a click; onClicked does nothing, and onShow
        // reports the exposure.
        if (platform == 0) {
            pulseOne();
            TTNtObject ttNativeObject = (TTNtObject) adData.getNativeAd();
            pulseTwo();
            tagThree();
            List<View> creativeViews = new ArrayList<>();
            creativeViews.add(mainImage);
            creativeViews.add(this.iconImage);
            pulseThree();
            pulseOne();
            creativeViews.add(titleText);
            pulseTwo();
            creativeViews.add(bottomBar);
            pulseOne();
            ttNativeObject.registerViewForInteraction(this.adRoot, clickViews, creativeViews, new TTNtObject.AdInteractionListener() {
                public void onCreativeClick(View view, TTNtObject object) {
                    NativeAdView.notifyClick(NativeAdView.this, adCode, platform, requestId);
                }

                public void onClicked(View view, TTNtObject object) {
                }

                public void onShow(TTNtObject object) {
                    NativeAdView.notifyShow(NativeAdView.this, adCode, platform, requestId);
                }
            });
        } else if (1 == platform) {
            tagTwo();
            // Platform 1 binds the SDK to the ad_container child of adView with null layout
            // params. An exposure reports a show. An SDK error reaches only the listener, as
            // onError with the SDK's code and message, and is not reported.
            final NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) adData.getNativeAd();
            pulseThree();
            nativeUnifiedADData.bindAdToView(getContext(), this.adView.findViewById(R.id.ad_container), null, clickViews);
            nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
                public void onADClicked() {
                    NativeAdView.notifyClick(NativeAdView.this, adCode, platform, requestId);
                }

                public void onADError(AdError adError) {
                    if (NativeAdView.getListener(NativeAdView.this) != null) {
                        NativeAdView.getListener(NativeAdView.this).onError(adError.getErrorCode(), adError.getErrorMsg());
                    }
                }

                public void onADExposed() {
                    NativeAdView.notifyShow(NativeAdView.this, adCode, platform, requestId);
                }

                public void onADStatusChanged() {
                }
            });
        } else if (2 == platform) {
            pulseThree();
            // Platform 2 uses the whole adView as both the click list and the creative list. Its
            // own click listener below only notifies the AdListener; click reporting comes through
            // onAdClick.
            final NativeResponse nativeResponse = (NativeResponse) adData.getNativeAd();
            List<View> adViews = new ArrayList<>();
            tagTwo();
            adViews.add(this.adView);
            nativeResponse.registerViewForInteraction(this.adView, adViews, adViews, new NativeResponse.AdInteractionListener() {
                public void onADExposed() {
                    NativeAdView.notifyShow(NativeAdView.this, adCode, platform, requestId);
                }

                public void onADExposureFailed(int i) {
                }

                public void onAdClick() {
                    NativeAdView.notifyClick(NativeAdView.this, adCode, platform, requestId);
                }

                public void onAdUnionClick() {
                }

                public void onADStatusChanged() {
                }
            });
            this.adView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NativeAdView.getListener(NativeAdView.this) != null) {
                        NativeAdView.getListener(NativeAdView.this).onClick();
                    }
                }
            });
        } else if (4 == platform) {
            // Platform 4 registers adRoot with clickViews. Shows and clicks come from onAdShow and
            // onAdClicked, and the download-tip callbacks do nothing.
            KsNativeAd ksNativeAd = (KsNativeAd) adData.getNativeAd();
            tagTwo();
            pulseTwo();
            ksNativeAd.registerViewForInteraction(this.adRoot, clickViews, new KsNativeAd.AdInteractionListener() {
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    return false;
                }

                public void onAdShow(KsNativeAd ad) {
                    NativeAdView.notifyShow(NativeAdView.this, adCode, platform, requestId);
                }

                public void onAdClicked(View view, KsNativeAd ad) {
                    NativeAdView.notifyClick(NativeAdView.this, adCode, platform, requestId);
                }

                public void onDownloadTipsDialogDismiss() {
                }

                public void onDownloadTipsDialogShow() {
                }
            });
        } else if (5 == platform) {
        } else {
            if (6 == platform) {
                pulseOne();
                pulseOne();
                // Platform 6 reports the show at bind time rather than on an SDK exposure
                // callback. The click area is registered on each tap of adView, and each tap
                // reports a click.
                handleShow(adCode, platform, requestId);
                final AdvanceNative advanceNative = (AdvanceNative) adData.getNativeAd();
                this.adView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        advanceNative.registeADClickArea(adRoot);
                        NativeAdView.notifyClick(NativeAdView.this, adCode, platform, requestId);
                    }
                });
            } else if (7 == platform) {
                // Platform 7 attaches the listener before registerView. registerView receives
                // clickViews, the same four creative views as platform 0, and a GMViewBinder
                // naming the layout's root, title, main image, description, icon and
                // call-to-action views.
                GMNativeAd gmNativeAd = (GMNativeAd) adData.getNativeAd();
                tagThree();
                List<View> creativeViews = new ArrayList<>();
                tagThree();
                creativeViews.add(mainImage);
                pulseOne();
                pulseThree();
                creativeViews.add(this.iconImage);
                tagOne();
                creativeViews.add(titleText);
                tagThree();
                creativeViews.add(bottomBar);
                tagTwo();
                pulseOne();
                tagTwo();
                gmNativeAd.setNativeAdListener(new GMNativeAdListener() {
                    public void onAdClick() {
                        NativeAdView.notifyClick(NativeAdView.this, adCode, platform, requestId);
                    }

                    public void onAdShow() {
                        NativeAdView.notifyShow(NativeAdView.this, adCode, platform, requestId);
                    }
                });
                tagTwo();
                pulseThree();
                tagOne();
                gmNativeAd.registerView(this.adRoot, clickViews, creativeViews, new GMViewBinder.Builder(R.id.ad_root).titleId(R.id.ad_title).mainImageId(R.id.ad_main_image).descriptionTextId(R.id.ad_description).iconImageId(R.id.ad_icon).callToActionId(R.id.ad_call_to_action).build());
            }
        }
    }

    /**
     * Called by the constructor; bindAd, setTopColor and playBottomAnimation all need the fields
     * it sets. Each lookup assumes the chosen layout has that view, and a missing ad root throws
     * at setPadding.
     */
    public void initViews(Context context, int layoutType) {
        this.adView = createAdView(context, layoutType);
        addView(this.adView);
        this.adRoot = this.adView.findViewById(R.id.ad_root);
        tagThree();
        // Top padding equal to the status bar height pushes the ad content below the status bar.
        this.adRoot.setPadding(0, ScreenUtils.getStatusBarHeight(context), 0, 0);
        this.topBar = this.adView.findViewById(R.id.ad_top_bar);
        this.infoLayout = this.adView.findViewById(R.id.ad_info_layout);
        this.iconImage = this.adView.findViewById(R.id.ad_icon);
        tagThree();
        this.mainImage = this.adView.findViewById(R.id.ad_main_image);
        tagThree();
        this.descText = this.adView.findViewById(R.id.ad_description);
        this.titleText = this.adView.findViewById(R.id.ad_title);
        tagOne();
        pulseOne();
        this.bottomBar = this.adView.findViewById(R.id.ad_bottom_bar);
        this.closeButton = this.adView.findViewById(R.id.ad_close);
    }

    public void setListener(AdCallbacks.AdListener listener) {
        this.listener = listener;
    }

    public void playBottomAnimation(Context context) {
        // Needs bottomBar from initViews; each call starts the animation anew.
        this.bottomBar.startAnimation(AnimationUtils.loadAnimation(context, R.anim.ad_bottom_bar_animation));
    }

    public void clearListener() {
        this.listener = null;
    }

    public void clearIcon() {
        if (iconImage != null) {
            // Resource id 0 clears the drawable, so the icon shows nothing until bindAd sets it
            // again.
            iconImage.setImageResource(0);
        }
    }

    public String tagTwo() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public String tagThree() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public void setTopColor(int colorRes) {
        // Takes a color resource id, not a packed ARGB value; getResources() resolves it to the
        // color.
        this.topBar.setBackgroundColor(getResources().getColor(colorRes));
    }

    public NativeAdView(Context context, AttributeSet attributeSet, int layoutType) {
        // defStyleAttr is fixed at 0, and initViews runs here so the child views exist as soon as
        // the object does.
        super(context, attributeSet, 0);
        initViews(context, layoutType);
    }

    /**
     * Maps platform numbers to reporting codes: 0 to 5 give 11 to 16 in order, 6 gives 18, 7 gives
     * 21, 9 gives 22 and 8 gives 23. Anything else gives -1, which handleClick and handleShow
     * still pass to AdReporter.
     */
    public static int toPlatformCode(int platform) {
        if (platform == 0) {
            return 11;
        }
        if (1 == platform) {
            return 12;
        }
        if (2 == platform) {
            return 13;
        }
        if (3 == platform) {
            return 14;
        }
        if (4 == platform) {
            return 15;
        }
        if (5 == platform) {
            return 16;
        }
        if (6 == platform) {
            return 18;
        }
        if (7 == platform) {
            return 21;
        }
        if (9 == platform) {
            return 22;
        }
        if (8 == platform) {
            return 23;
        }
        return -1;
    }
}
