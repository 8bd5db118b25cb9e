// Stands in for the video player library's no-op callback (GSYSampleCallBack).
package cui;

/** Player events; each does nothing until overridden. objects[0] is the title, objects[1] the player. */
public class VideoCallbackAdapter {
    public void onPrepared(String url, Object... objects) {
    }

    public void onClickStop(String url, Object... objects) {
    }

    public void onClickResume(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    /**
     * The stub player does not call this, while the library calls it when playback ends.
     */
    public void onAutoComplete(String url, Object... objects) {
    }

    public void onClickStartIcon(String url, Object... objects) {
    }
}
