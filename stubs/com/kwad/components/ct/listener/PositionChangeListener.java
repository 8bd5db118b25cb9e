// Stand-in for the content SDK's position-change listener.
package com.kwad.components.ct.listener;

public interface PositionChangeListener {
    void onPositionChanged(int position);
}
