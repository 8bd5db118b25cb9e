// Stand-in for GDT's (Tencent ads) native ad: no ad network here, it only wires the views it is bound to.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class NativeUnifiedADData {
    private final long expiresAt;
    private NativeADEventListener listener;

    /** An ad that may be clicked for {@code validMillis} from now. */
    public NativeUnifiedADData(long validMillis) {
        expiresAt = SystemClock.elapsedRealtime() + validMillis;
    }

    /** Clicks on the views call back (an expired ad answers with an error); the exposure is told once the container is on screen. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                if (SystemClock.elapsedRealtime() > expiresAt) {
                    listener.onADError(new AdError(1, "ad expired"));
                } else {
                    listener.onADClicked();
                }
            });
        }
        container.post(() -> {
            if (listener != null) {
                listener.onADExposed();
            }
        });
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }
}
