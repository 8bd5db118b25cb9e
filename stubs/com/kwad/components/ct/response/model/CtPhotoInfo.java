// Stand-in for the content SDK's photo model.
package com.kwad.components.ct.response.model;

import com.kwad.sdk.core.response.model.PhotoInfo;

public class CtPhotoInfo extends PhotoInfo {
    public CoverInfo coverInfo = new CoverInfo();

    public static class CoverInfo {
        public String coverUrl;
        public int width;
        public int height;
        public String blurBackgroundUrl;
    }
}
