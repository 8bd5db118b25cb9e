// Stand-in for the SDK's ad template model.
package com.kwad.sdk.core.response.model;

public class AdTemplate {
    public AdInfo adInfo;
    /** The template whose page listed this one. */
    public AdTemplate mEntryTemplate;
}
