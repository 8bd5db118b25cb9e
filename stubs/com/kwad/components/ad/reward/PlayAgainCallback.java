// Stand-in for the ad SDK's play-again card callback.
package com.kwad.components.ad.reward;

import android.content.Context;

public interface PlayAgainCallback {
    void onActionClick();

    void onAdClick(Context context, int scene, int area);
}
