// Stand-in for GDT's (Tencent ads) native ad: no ad network here, it only wires the views it is bound to.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class NativeUnifiedADData {
    private NativeADEventListener listener;

    /**
     * Clicks on the views call back; the exposure is told once the container is on screen.
     * Without a container the bind fails, and the listener set after this call gets the error.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        // The params argument is ignored in this stub, while the real SDK uses it to place its ad
        // logo inside the container.
        if (container == null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onADError(new AdError(1, "no NativeAdContainer")));
            return;
        }
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onADClicked());
        }
        container.post(() -> listener.onADExposed());
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }
}
