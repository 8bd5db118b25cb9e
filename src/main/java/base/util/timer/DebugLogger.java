/*
 * Single-method sink for the timer's text messages.
 */
package base.util.timer;

/** Receives the timer's debug messages. */
public interface DebugLogger {
    void log(String message);
}
