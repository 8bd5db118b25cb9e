// Stand-in for the content SDK's report action.
package com.kwad.components.ct.report;

import com.kwad.components.ct.response.model.CtAdTemplate;

public class CtReportAction {
    public final long actionType;
    public final CtAdTemplate template;
    public int entryType;
    public String entrySource;

    public CtReportAction(long actionType, CtAdTemplate template) {
        this.actionType = actionType;
        this.template = template;
    }
}
