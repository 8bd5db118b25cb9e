// Stand-in for the SDK's cover image model.
package com.kwad.sdk.core.response.model;

public class CoverImageInfo {
    public int mWidth;
    public int mHeight;
    public String mUrl;
}
