// Stand-in for the SDK's view helper.
package com.kwad.sdk.view.kwai;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Gravity of a view inside its FrameLayout parent. */
public final class ViewHelper {
    public static int getGravity(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return lp instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) lp).gravity : Gravity.NO_GRAVITY;
    }

    public static void setGravity(View view, int gravity) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = gravity;
            view.setLayoutParams(lp);
        }
    }
}
