/*
 * Collects ad show and click events in one shared instance. Both public report methods funnel into
 * one synchronized method, which builds a query-style line, appends it to an in-memory list and
 * writes it to the debug log. getReports hands out a copy, so callers can go through it while new
 * reports keep arriving.
 */
package common;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports ad shows and clicks. The report server is not part of this app,
 * so each report is logged and kept here as the line it would send.
 */
public class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();
    private final List<String> reports = new ArrayList<>();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void reportShow(Context context, String adCode, int platformCode, int adType, String requestId) {
        report("show", adCode, platformCode, adType, requestId);
    }

    public void reportClick(Context context, String adCode, int platformCode, int adType, String requestId) {
        report("click", adCode, platformCode, adType, requestId);
    }

    private synchronized void report(String event, String adCode, int platformCode, int adType, String requestId) {
        // For example, a show of code A1 on platform 7, type 2, request r9 gives
        // event=show&ad_code=A1&platform=7&type=2&request_id=r9.
        String line = "event=" + event + "&ad_code=" + adCode + "&platform=" + platformCode
                + "&type=" + adType + "&request_id=" + requestId;
        reports.add(line);
        Log.d("AdReporter", line);
    }

    /** The reports made so far, oldest first. */
    public synchronized List<String> getReports() {
        // The copy is taken under the same lock as report, so reports made later do not appear in
        // it.
        return new ArrayList<>(reports);
    }
}
