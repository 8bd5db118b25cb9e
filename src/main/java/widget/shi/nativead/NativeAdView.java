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
import com.qq.e.ads.nativ.widget.NativeAdContainer;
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
    public RelativeLayout adRoot;
    public AdCallbacks.AdListener listener;
    public ImageView mainImage;
    public LinearLayout infoLayout;
    public View topBar;
    public ImageView closeButton;
    public ImageView iconImage;
    public TextView titleText;
    public TextView descText;
    public RelativeLayout bottomBar;
    public View adView;

    public NativeAdView(Context context, int i) {
        this(context, null, i);
    }

    public static AdCallbacks.AdListener getListener(NativeAdView nativeAdView) {
        return nativeAdView.listener;
    }

    public static void notifyClick(NativeAdView nativeAdView, String adCode, int platform, String requestId) {
        nativeAdView.handleClick(adCode, platform, requestId);
    }

    public static void notifyShow(NativeAdView nativeAdView, String adCode, int platform, String requestId) {
        nativeAdView.handleShow(adCode, platform, requestId);
    }

    private View createAdView(Context context, int i) {
        if (1 == i) {
            return new GdtNativeLayout().create(context);
        }
        return 7 == i ? new GroMoreNativeLayout().create(context) : new DefaultNativeLayout().create(context);
    }

    private void handleClick(String adCode, int platform, String requestId) {
        if (this.listener != null) {
            this.listener.onClick();
        }
        if (TextUtils.isEmpty(adCode)) {
            return;
        }
        AdReporter.getInstance().reportClick(getContext(), adCode, toPlatformCode(platform), 10, requestId);
    }

    private void handleShow(String adCode, int platform, String requestId) {
        if (this.listener != null) {
            this.listener.onAdShow();
        }
        if (TextUtils.isEmpty(adCode)) {
            return;
        }
        AdReporter.getInstance().reportShow(getContext(), adCode, toPlatformCode(platform), 10, requestId);
    }

    private void setTypeIcon(int i, ImageView imageView) {
        if (i == 0) {
            imageView.setImageResource(R.drawable.ic_ad_source_pangle);
        } else if (1 == i) {
            imageView.setImageResource(R.drawable.ic_ad_source_gdt);
        } else if (3 == i) {
            imageView.setImageResource(R.drawable.ic_ad_source_type3);
        } else if (4 == i) {
            imageView.setImageResource(R.drawable.ic_ad_source_kuaishou);
        } else if (2 == i) {
            imageView.setImageResource(R.drawable.ic_ad_source_baidu);
        } else if (5 == i) {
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
        if (result == null) {
            return;
        }
        final int platform = result.getPlatform();
        pulseTwo();
        final String requestId = result.getRequestId();
        tagTwo();
        result.getTag();
        pulseOne();
        NativeAdData adData = result.getAdData();
        String iconUrl = adData.getIconUrl();
        tagTwo();
        List<String> imageUrls = adData.getImageUrls();
        String title = adData.getTitle();
        String description = adData.getDescription();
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
        if (imageUrls != null) {
            tagThree();
            if (!imageUrls.isEmpty()) {
                pulseThree();
                final String imageUrl = imageUrls.get(0);
                pulseTwo();
                if (!TextUtils.isEmpty(imageUrl)) {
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
        if (!TextUtils.isEmpty(description)) {
            descText.setText(description);
            pulseTwo();
        }
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        ArrayList arrayList = new ArrayList();
        tagThree();
        pulseThree();
        arrayList.add(this.iconImage);
        tagThree();
        arrayList.add(mainImage);
        arrayList.add(titleText);
        arrayList.add(descText);
        pulseThree();
        pulseOne();
        pulseTwo();
        arrayList.add(infoLayout);
        arrayList.add(bottomBar);
        tagThree();
        pulseThree();
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NativeAdView.getListener(NativeAdView.this) != null) {
                    NativeAdView.getListener(NativeAdView.this).onClose();
                }
            }
        });
        if (platform == 0) {
            pulseOne();
            TTNtObject ttNativeObject = (TTNtObject) adData.getNativeAd();
            pulseTwo();
            tagThree();
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(mainImage);
            arrayList2.add(this.iconImage);
            pulseThree();
            pulseOne();
            arrayList2.add(titleText);
            pulseTwo();
            arrayList2.add(bottomBar);
            pulseOne();
            ttNativeObject.registerViewForInteraction(this.adRoot, arrayList, arrayList2, new TTNtObject.AdInteractionListener() {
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
            final NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) adData.getNativeAd();
            pulseThree();
            nativeUnifiedADData.bindAdToView(getContext(), (NativeAdContainer) this.adView.findViewById(R.id.ad_container), null, arrayList);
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
            final NativeResponse nativeResponse = (NativeResponse) adData.getNativeAd();
            ArrayList arrayList3 = new ArrayList();
            tagTwo();
            arrayList3.add(this.adView);
            nativeResponse.registerViewForInteraction(this.adView, arrayList3, arrayList3, new NativeResponse.AdInteractionListener() {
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
            KsNativeAd ksNativeAd = (KsNativeAd) adData.getNativeAd();
            tagTwo();
            pulseTwo();
            ksNativeAd.registerViewForInteraction(this.adRoot, arrayList, new KsNativeAd.AdInteractionListener() {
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
                GMNativeAd gmNativeAd = (GMNativeAd) adData.getNativeAd();
                tagThree();
                ArrayList arrayList4 = new ArrayList();
                tagThree();
                arrayList4.add(mainImage);
                pulseOne();
                pulseThree();
                arrayList4.add(this.iconImage);
                tagOne();
                arrayList4.add(titleText);
                tagThree();
                arrayList4.add(bottomBar);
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
                gmNativeAd.registerView(this.adRoot, arrayList, arrayList4, new GMViewBinder.Builder(R.id.ad_root).titleId(R.id.ad_title).mainImageId(R.id.ad_main_image).descriptionTextId(R.id.ad_description).iconImageId(R.id.ad_icon).callToActionId(R.id.ad_call_to_action).build());
            }
        }
    }

    public void initViews(Context context, int i) {
        this.adView = createAdView(context, i);
        addView(this.adView);
        this.adRoot = (RelativeLayout) this.adView.findViewById(R.id.ad_root);
        tagThree();
        this.adRoot.setPadding(0, ScreenUtils.getStatusBarHeight(context), 0, 0);
        this.topBar = this.adView.findViewById(R.id.ad_top_bar);
        this.infoLayout = (LinearLayout) this.adView.findViewById(R.id.ad_info_layout);
        this.iconImage = (ImageView) this.adView.findViewById(R.id.ad_icon);
        tagThree();
        this.mainImage = (ImageView) this.adView.findViewById(R.id.ad_main_image);
        tagThree();
        this.descText = (TextView) this.adView.findViewById(R.id.ad_description);
        this.titleText = (TextView) this.adView.findViewById(R.id.ad_title);
        tagOne();
        pulseOne();
        this.bottomBar = (RelativeLayout) this.adView.findViewById(R.id.ad_bottom_bar);
        this.closeButton = (ImageView) this.adView.findViewById(R.id.ad_close);
    }

    public void setListener(AdCallbacks.AdListener listener) {
        this.listener = listener;
    }

    public void playBottomAnimation(Context context) {
        this.bottomBar.startAnimation(AnimationUtils.loadAnimation(context, R.anim.ad_bottom_bar_animation));
    }

    public void clearListener() {
        this.listener = null;
    }

    public void clearIcon() {
        ImageView imageView = this.iconImage;
        if (imageView != null) {
            imageView.setImageResource(0);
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

    public void setTopColor(int i) {
        this.topBar.setBackgroundColor(getResources().getColor(i));
    }

    public NativeAdView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, 0);
        initViews(context, i);
    }

    public static int toPlatformCode(int i) {
        if (i == 0) {
            return 11;
        }
        if (1 == i) {
            return 12;
        }
        if (2 == i) {
            return 13;
        }
        if (3 == i) {
            return 14;
        }
        if (4 == i) {
            return 15;
        }
        if (5 == i) {
            return 16;
        }
        if (6 == i) {
            return 18;
        }
        if (7 == i) {
            return 21;
        }
        if (9 == i) {
            return 22;
        }
        if (8 == i) {
            return 23;
        }
        return -1;
    }
}
