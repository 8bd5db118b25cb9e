// Stands in for the video player library's global manager (GSYVideoManager, obfuscated names kept).
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

/** One engine, so one current player: the pause/resume/release calls act on it. */
public class OooO0OO {
    private static final OooO0OO INSTANCE = new OooO0OO();
    private static GSYVideoControlView current;
    private boolean needMute;

    /** The manager instance. */
    public static OooO0OO OooOooO() {
        return INSTANCE;
    }

    /** Sets whether playback is muted. */
    public void OooOo0O(boolean needMute) {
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
    public static void Oooo0() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    /** Resumes the current player; nothing is decoded, so there is no position to seek to. */
    public static void Oooo00o(boolean seek) {
        if (current != null) {
            current.onVideoResume();
        }
    }

    /** Pauses the current player. */
    public static void Oooo000() {
        if (current != null) {
            current.onVideoPause();
        }
    }
}
