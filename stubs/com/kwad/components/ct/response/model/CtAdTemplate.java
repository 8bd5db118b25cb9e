// Stand-in for the content SDK's template model.
package com.kwad.components.ct.response.model;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

public class CtAdTemplate extends AdTemplate {
    public CtPhotoInfo photoInfo = new CtPhotoInfo();
    public SceneImpl mAdScene;
    public int mServerPosition;

    public void setServerPosition(int position) {
        mServerPosition = position;
    }
}
