// Stand-in for AdsGreat's native ad: no ad network here, so a click area leads nowhere.
package com.adsgreat.base.core;

import android.view.View;

public class AdvanceNative {
    /** The network would attribute the view's clicks to this ad; there is none to tell. */
    public void registeADClickArea(View view) {
    }
}
