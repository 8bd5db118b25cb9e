/*
 * A single-method callback, so a lambda can stand for it.
 */
package common;

/** Receives one result. */
public interface ResultCallback<T> {
    void call(T value);
}
