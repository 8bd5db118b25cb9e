// Stands in for the video player library's global manager.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

/** One engine, so one current player: the pause/resume/release calls act on it. */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private static GSYVideoControlView current;
    private boolean needMute;

    /** The manager instance. */
    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Sets whether playback is muted. */
    public void setNeedMute(boolean needMute) {
        // Only the flag is stored and nothing reads it here, whereas the library's manager passes
        // mute on to its playback engine.
        this.needMute = needMute;
    }

    /** Gives the engine to player; the player that had it is released. */
    public static void setCurrent(GSYVideoControlView player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    /** Releases all players. */
    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    /** Resumes the current player; nothing is decoded, so there is no position to seek to. */
    public static void onResume(boolean seek) {
        if (current != null) {
            current.onVideoResume();
        }
    }

    /** Pauses the current player. */
    public static void onPause() {
        if (current != null) {
            current.onVideoPause();
        }
    }
}
