// Stand-in for the SDK's template helper.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public final class TemplateUtils {
    /** Marks every template as opened from the entry template. */
    public static void applyEntryTemplate(List<AdTemplate> templates, AdTemplate entry) {
        for (AdTemplate template : templates) {
            template.mEntryTemplate = entry;
        }
    }
}
