package base.util.timer;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RepeatingTimerTest {

    @Test
    public void ticksEvery500msUntilStopped() throws InterruptedException {
        AtomicInteger ticks = new AtomicInteger();
        CountDownLatch twoTicks = new CountDownLatch(2);
        List<String> logs = new CopyOnWriteArrayList<>();
        RepeatingTimer timer = new RepeatingTimer(() -> {
            ticks.incrementAndGet();
            twoTicks.countDown();
        });
        timer.setDebugListener(logs::add);

        long start = System.nanoTime();
        timer.start();
        assertTrue(twoTicks.await(3, TimeUnit.SECONDS));
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(900));
        timer.stop();
        assertFalse(timer.isRunning());
        Thread.sleep(100);
        int stopped = ticks.get();
        Thread.sleep(700);

        assertEquals(stopped, ticks.get());
        assertEquals(2, logs.size());
    }
}
