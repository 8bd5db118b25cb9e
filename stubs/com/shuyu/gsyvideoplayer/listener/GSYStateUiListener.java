// Stands in for the video player library's state listener.
package com.shuyu.gsyvideoplayer.listener;

/** Told each state the player enters. */
public interface GSYStateUiListener {
    void onStateChanged(int state);
}
