// Stand-in for the content SDK's weak position-change listener holder.
package com.kwad.components.ct.listener;

import java.lang.ref.WeakReference;

public class PositionChangeListenerHolder {
    private final WeakReference<PositionChangeListener> listener;

    public PositionChangeListenerHolder(PositionChangeListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    public PositionChangeListener get() {
        return listener.get();
    }
}
