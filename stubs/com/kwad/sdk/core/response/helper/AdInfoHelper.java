// Stand-in for the SDK's ad model helper.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;

public final class AdInfoHelper {
    public static String getActionText(AdInfo adInfo) {
        return adInfo.adBaseInfo.adActionDescription;
    }

    public static boolean isDownloadAd(AdInfo adInfo) {
        return adInfo.adBaseInfo.adOperationType == 1;
    }

    public static String getTitle(AdInfo adInfo) {
        return adInfo.adBaseInfo.appName;
    }

    public static String getIconUrl(AdInfo adInfo) {
        return adInfo.adBaseInfo.appIconUrl;
    }

    public static float getScore(AdInfo adInfo) {
        return adInfo.adBaseInfo.appScore;
    }
}
