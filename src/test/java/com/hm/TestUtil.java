/*
 * Shared helpers for the Robolectric tests: onWorker runs a task on a pool thread and waits for
 * it, await pumps the main looper until a condition holds, and clearBloodDb empties the blood
 * database through onWorker between tests.
 */
package com.hm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hm.bpsdk.blood.repository.db.BloodDatabase;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.*;
import java.util.function.BooleanSupplier;

public final class TestUtil {
    /** Runs work off the main thread, as Room requires. */
    public static <T> T onWorker(Callable<T> work) throws Exception {
        try {
            // Waits at most ten seconds, and a TimeoutException then reaches the test.
            return ForkJoinPool.commonPool().submit(work).get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // The pool wraps the task's failure, so it is unwrapped here and the test sees the
            // real assertion or exception; an Error is rethrown as it is.
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            throw (Exception) e.getCause();
        }
    }

    /** Runs the main looper until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds, each a 10 ms real sleep for background work plus 20 ms of looper
        // time for posted main-thread work; the assert after the loop fails the test if done never
        // held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Empties the app's blood database; like the app, the tests keep it open for the whole run. */
    public static void clearBloodDb() throws Exception {
        onWorker(Executors.callable(BloodDatabase.get(RuntimeEnvironment.getApplication())::clearAllTables));
    }
}
