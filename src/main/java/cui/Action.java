package cui;

import common.ResultCallback;

/** An untyped {@link ResultCallback}. */
public interface Action extends ResultCallback<Object> {
}
