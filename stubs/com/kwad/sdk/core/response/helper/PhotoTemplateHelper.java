// Stand-in for the SDK's photo template helper.
package com.kwad.sdk.core.response.helper;

import com.kwad.components.ct.response.model.CtAdTemplate;

public final class PhotoTemplateHelper {
    public static long getPhotoId(CtAdTemplate template) {
        return template.photoInfo.photoId;
    }

    public static String getBlurBackgroundUrl(CtAdTemplate template) {
        return template.photoInfo.coverInfo.blurBackgroundUrl;
    }
}
