// Stand-in for the SDK's video surface view.
package com.kwad.components.core.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DetailVideoView extends FrameLayout {
    public DetailVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
