/*
 * Starts a RepeatingTimer whose tick records its thread and counts down a latch, then waits for
 * two ticks. Two 500 ms periods take about 1000 ms, so the 900 ms floor also requires the first
 * tick to wait a period. After stop the timer reports not running, the ticking thread ends, and
 * the debug listener has logged exactly two lines.
 */
package base.util.timer;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class RepeatingTimerTest {

    @Test
    public void ticksEvery500msUntilStopped() throws InterruptedException {
        List<Thread> tickThreads = new CopyOnWriteArrayList<>();
        CountDownLatch twoTicks = new CountDownLatch(2);
        List<String> logs = new CopyOnWriteArrayList<>();
        RepeatingTimer timer = new RepeatingTimer(() -> {
            tickThreads.add(Thread.currentThread());
            twoTicks.countDown();
        });
        timer.setDebugListener(logs::add);

        long start = System.nanoTime();
        timer.start();
        assertTrue(twoTicks.await(30, TimeUnit.SECONDS));
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(900));
        timer.stop();
        assertFalse(timer.isRunning());
        // The ticking thread ends once the timer is stopped, so no tick can follow.
        Thread ticking = tickThreads.get(0);
        ticking.join(30_000);
        assertFalse(ticking.isAlive());
        // Only the number of log lines is checked, not their text.
        assertEquals(2, logs.size());
    }
}
