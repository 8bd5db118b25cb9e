/*
 * A plain view for the scan screen's bubble area, with only the constructor that layout inflation
 * calls.
 */
package com.uikit.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The scan screen's bubble area. */
public class ScanBubbleView extends View {
    public ScanBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
