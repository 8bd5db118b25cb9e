// Stand-in for the content SDK's position-change notifier.
package com.kwad.components.ct.listener;

import java.util.ArrayList;
import java.util.List;

public final class PositionChangeNotifier {
    private static final PositionChangeNotifier INSTANCE = new PositionChangeNotifier();
    private final List<PositionChangeListenerHolder> holders = new ArrayList<>();

    public static PositionChangeNotifier getInstance() {
        return INSTANCE;
    }

    public void register(PositionChangeListenerHolder holder) {
        holders.add(holder);
    }

    public void unregister(PositionChangeListenerHolder holder) {
        holders.remove(holder);
    }

    /** Tells every live listener; a copy is walked so listeners may unregister meanwhile. */
    public void notifyPositionChanged(int position) {
        for (PositionChangeListenerHolder holder : new ArrayList<>(holders)) {
            PositionChangeListener listener = holder.get();
            if (listener != null) {
                listener.onPositionChanged(position);
            }
        }
    }
}
