// Stand-in for the ad SDK's end-card call context.
package com.kwad.components.ad.reward.endcard;

import com.kwad.sdk.core.response.model.AdTemplate;

public class EndCardParams {
    public AdTemplate mAdTemplate;
}
