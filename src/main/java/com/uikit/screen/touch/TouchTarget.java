package com.uikit.screen.touch;

import android.view.MotionEvent;
import android.view.View;

/** Receives the touches of a view. */
public interface TouchTarget {
    /** Returns true if the touch was consumed. */
    boolean onTouch(View view, MotionEvent event);
}
