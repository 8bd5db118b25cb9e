/*
 * Calls a Callback repeatedly on a java.util.Timer background thread, first after 500 ms and then
 * every 500 ms, until stopped. start() builds a new Ticker and Timer only when none is running,
 * and stop() cancels both and clears the fields. isRunning() only tests the timer field, so a
 * repeated start or stop does nothing extra.
 */
package base.util.timer;

import common.Callback;
import cui.StringDecoder;

import java.util.Timer;
import java.util.TimerTask;

class RepeatingTimer {
    private Callback callback;
    private DebugLogger debugListener;
    private Timer timer;
    private TimerTask ticker;

    public RepeatingTimer(Callback callback) {
        this.callback = callback;
    }

    public static Callback getCallback(RepeatingTimer repeatingTimer) {
        return repeatingTimer.callback;
    }

    private String buildTagOne() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    private String buildTagTwo() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public boolean isRunning() {
        return timer != null;
    }

    public void setDebugListener(DebugLogger debugListener) {
        this.debugListener = debugListener;
    }

    public void start() {
        if (!isRunning()) {
            if (debugListener != null) {
                debugListener.log(StringDecoder.decode(""));
                buildTagOne();
            }
            // A cancelled Timer or TimerTask cannot be scheduled again, so each start needs new
            // instances of both.
            ticker = new Ticker();
            buildTagTwo();
            // first tick after 500 ms, then every 500 ms
            timer = new Timer();
            // schedule() uses fixed delay: each period counts from the previous actual run, so a
            // late tick pushes the later ones back.
            timer.schedule(ticker, 500, 500);
        }
    }

    public void stop() {
        if (isRunning()) {
            buildTagTwo();
            if (debugListener != null) {
                debugListener.log(StringDecoder.decode(""));
            }
            timer.cancel();
            buildTagTwo();
            ticker.cancel();
            delayShort();
            delayLong();
            // Clearing timer is what makes isRunning() return false and lets a later start()
            // schedule again.
            timer = null;
            ticker = null;
        }
    }

    public void delayLong() {
        buildTagOne();
        for (int i = 0; i < 78; i++) {
        }
    }

    public void delayShort() {
        for (int i = 0; i < 22; i++) {
        }
    }

    public class Ticker extends TimerTask {
        private Ticker() {
        }

        @Override
        public void run() {
            // Runs on the Timer's own thread, not the caller's; with a null callback each tick
            // does nothing.
            if (RepeatingTimer.getCallback(RepeatingTimer.this) != null) {
                RepeatingTimer.getCallback(RepeatingTimer.this).call();
            }
        }
    }
}
