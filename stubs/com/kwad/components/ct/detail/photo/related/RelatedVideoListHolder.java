// Stand-in for the content SDK's shared related-video list.
package com.kwad.components.ct.detail.photo.related;

import com.kwad.components.ct.response.model.CtAdTemplate;

import java.util.List;

public final class RelatedVideoListHolder {
    private static final RelatedVideoListHolder INSTANCE = new RelatedVideoListHolder();
    public List<CtAdTemplate> mTemplateList;

    public static RelatedVideoListHolder getInstance() {
        return INSTANCE;
    }
}
