/*
 * Shared dispatch for the app: runAsync hands work to a cached thread pool that starts threads as
 * needed and reuses idle ones, and runOnUiThread sends work to the main thread.
 */
package com.common.app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work in the background or on the main thread. */
public final class TaskRunner {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so posted tasks run on the main thread in posting order.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void runAsync(Runnable task) {
        BACKGROUND.execute(task);
    }

    /** Runs at once when called on the main thread, else posts to it. */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Runs synchronously, before runOnUiThread returns.
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
