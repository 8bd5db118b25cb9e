// Stand-in for GroMore's native ad: no ad network here, it only wires the views it is given.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class GMNativeAd {
    private GMNativeAdListener listener;

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    /** Clicks on the views and the binder's call-to-action call back; the show is told once the container is on screen. */
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        List<View> views = new ArrayList<>(clickViews);
        views.addAll(creativeViews);
        View callToAction = container.findViewById(binder.callToActionId);
        if (callToAction != null) {
            views.add(callToAction);
        }
        for (View view : views) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
        }
        container.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }
}
