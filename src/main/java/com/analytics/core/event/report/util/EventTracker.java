/*
 * Static, process-wide event log: track appends an id to a synchronized in-memory list and writes
 * it to logcat, and getTrackedEvents hands out a snapshot.
 */
package com.analytics.core.event.report.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records analytics events. The analytics server is not part of this app: events are logged and
 * kept in memory.
 */
public final class EventTracker {
    /**
     * Never cleared, so it keeps every id, duplicates included, for the life of the process.
     */
    private static final List<Integer> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private EventTracker() {
    }

    public static void track(int eventId) {
        EVENTS.add(eventId);
        Log.i("EventTracker", "event " + eventId);
    }

    /** The events tracked so far, oldest first. */
    public static List<Integer> getTrackedEvents() {
        // A copy, so callers can iterate or change it without touching the shared list.
        return new ArrayList<>(EVENTS);
    }
}
