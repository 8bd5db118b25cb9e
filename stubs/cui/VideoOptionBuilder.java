// Stands in for the video player library's option builder (GSYVideoOptionBuilder).
package cui;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

/** Collects a player's options; caching, rotation, lock, animation and Wi-Fi options need a real engine and are not kept. */
public class VideoOptionBuilder {
    private String url;
    private String videoTitle;
    private VideoCallbackAdapter callback = new VideoCallbackAdapter();

    public VideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public VideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public VideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        return this;
    }

    public VideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        return this;
    }

    public VideoOptionBuilder setLockLand(boolean lockLand) {
        return this;
    }

    public VideoOptionBuilder setPlayTag(String playTag) {
        return this;
    }

    public VideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        return this;
    }

    public VideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        return this;
    }

    public VideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        return this;
    }

    public VideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        return this;
    }

    public VideoOptionBuilder setVideoAllCallBack(VideoCallbackAdapter callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The stub hands only the URL, title and callback to setUp; the library's build also applies
     * every other option to the player.
     */
    public void build(GSYVideoControlView player) {
        player.setUp(url, videoTitle, callback);
    }
}
