// Stand-in for AdsGreat's native ad: no ad network here, so a click area leads nowhere.
package com.adsgreat.base.core;

import android.view.View;

public class AdvanceNative {
    private View clickArea;

    /** Keeps the view whose clicks the network would attribute to this ad. */
    public void registeADClickArea(View view) {
        clickArea = view;
    }
}
