// Stand-in for the content SDK's template helper.
package com.kwad.components.ct.response.kwai;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CoverImageInfo;
import com.kwad.sdk.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public final class CtAdTemplateHelper {
    public static List<AdTemplate> toAdTemplates(List<CtAdTemplate> templates) {
        return new ArrayList<AdTemplate>(templates);
    }

    /** The cover, or the video's first frame and size when there is no cover url. */
    public static CoverImageInfo getCoverImage(CtAdTemplate template) {
        CtPhotoInfo photo = template.photoInfo;
        CoverImageInfo info = new CoverImageInfo();
        if (StringUtil.isNullString(photo.coverInfo.coverUrl)) {
            info.mUrl = photo.videoInfo.firstFrame;
            info.mWidth = photo.videoInfo.width;
            info.mHeight = photo.videoInfo.height;
        } else {
            info.mUrl = photo.coverInfo.coverUrl;
            info.mWidth = photo.coverInfo.width;
            info.mHeight = photo.coverInfo.height;
        }
        return info;
    }
}
