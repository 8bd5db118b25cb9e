// Stand-in for the content SDK's report sender: logs and records instead of sending.
package com.kwad.sdk.core.report;

import com.kwad.components.ct.report.CtReportAction;
import com.kwad.sdk.core.log.Logger;

import java.util.ArrayList;
import java.util.List;

public final class ReportSender {
    public static final List<CtReportAction> sSent = new ArrayList<>();

    public static void send(CtReportAction action) {
        Logger.d("ReportSender", "send " + action.actionType + " photo=" + action.template.photoInfo.photoId + " " + action.entrySource);
        sSent.add(action);
    }
}
