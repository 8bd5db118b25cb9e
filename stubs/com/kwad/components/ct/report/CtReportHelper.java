// Stand-in for the content SDK's report helper.
package com.kwad.components.ct.report;

import com.kwad.components.ct.response.model.CtAdTemplate;

public final class CtReportHelper {
    private static final CtReportHelper INSTANCE = new CtReportHelper();

    public static CtReportHelper getInstance() {
        return INSTANCE;
    }

    public static CtReportAction createAction(long actionType, CtAdTemplate template) {
        return new CtReportAction(actionType, template);
    }
}
