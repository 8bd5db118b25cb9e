// Stand-in for the SDK's styled text button.
package com.kwad.components.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class KsStyledTextButton extends TextView {
    public KsStyledTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
