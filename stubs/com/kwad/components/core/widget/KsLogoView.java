// Stand-in for the SDK's ad logo label.
package com.kwad.components.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

public class KsLogoView extends TextView {
    public KsLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shown only for a template that carries an ad. */
    public void bindAdTemplate(AdTemplate adTemplate) {
        setVisibility(AdTemplateHelper.getAdInfo(adTemplate) != null ? VISIBLE : GONE);
    }
}
