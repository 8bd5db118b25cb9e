// Stand-in for the SDK's ad logo label.
package com.kwad.components.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.kwad.sdk.core.response.model.AdTemplate;

public class KsLogoView extends TextView {
    public KsLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The label is the layout's fixed text; no ad source logo to take from the template. */
    public void bindAdTemplate(AdTemplate adTemplate) {
    }
}
