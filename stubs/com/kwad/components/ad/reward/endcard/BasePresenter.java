// Stand-in for the ad SDK's end-card presenter base.
package com.kwad.components.ad.reward.endcard;

public class BasePresenter {
    public void onBind(EndCardParams endCardParams) {
    }
}
