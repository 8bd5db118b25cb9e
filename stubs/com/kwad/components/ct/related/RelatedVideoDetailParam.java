// Stand-in for the content SDK's related-video page arguments.
package com.kwad.components.ct.related;

public class RelatedVideoDetailParam {
    public int mEntryScene;
    public int mSelectedPosition;
    public String mSourcePhotoId;
}
