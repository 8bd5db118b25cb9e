/*
 * A no-argument, no-result hook that a caller hands over to be run.
 */
package common;

/** A call with no argument and no result. */
public interface Callback {
    void call();
}
