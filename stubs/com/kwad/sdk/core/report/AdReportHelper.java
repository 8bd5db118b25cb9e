// Stand-in for the ad SDK's action reporter: logs and records instead of sending.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

public final class AdReportHelper {
    public static final List<Integer> sReportedActions = new ArrayList<>();

    public static void reportAction(AdTemplate adTemplate, int actionType) {
        Logger.d("AdReportHelper", "reportAction " + actionType);
        sReportedActions.add(actionType);
    }
}
