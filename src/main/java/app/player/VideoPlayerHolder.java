/*
 * Drives one inline CoverVideoPlayer for a single VideoInfo. The constructor registers a lifecycle
 * observer that releases every GSY video on destroy, then configures the player through
 * VideoOptionBuilder with the url, title, cover and callbacks. When a visibility host is given,
 * hiding the host pauses a playing video and showing it again resumes playback. Resuming happens
 * only if the hide was what paused it, which the pausedByVisibility flag tracks. A user resume or
 * a completed video clears that flag.
 */
package app.player;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cssiy.box.R;
import com.common.app.util.TaskRunner;
import com.analytics.core.event.report.util.EventTracker;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;

import cui.StringDecoder;
import cui.VideoCallbackAdapter;
import cui.VideoOptionBuilder;

import city.data.model.entity.CityEntity;

import java.util.List;

import app.video.data.bean.VideoInfo;

import app.widget.CoverVideoPlayer;

import app.ui.widget.VisibleChangeLayout;

import app.data.city.repository.local.cache.CityRepository;

public class VideoPlayerHolder {
    private CoverVideoPlayer videoPlayer;
    private VideoOptionBuilder playerBuilder;
    /**
     * True only after onVisibilityChanged paused a playing video. It keeps a video the user paused
     * from being restarted when the host becomes visible again.
     */
    private boolean pausedByVisibility;
    private VideoInfo videoInfo;
    private Context context;
    private VisibleChangeLayout visibilityHost;
    private LifecycleOwner lifecycleOwner;

    public VideoPlayerHolder(Context context, LifecycleOwner lifecycleOwner, VisibleChangeLayout visibilityHost, CoverVideoPlayer videoPlayer, VideoInfo videoInfo) {
        this.videoPlayer = videoPlayer;
        this.context = context;
        this.videoInfo = videoInfo;
        this.lifecycleOwner = lifecycleOwner;
        playerBuilder = new VideoOptionBuilder();
        this.visibilityHost = visibilityHost;
        // The observer is registered before setup, so lifecycleOwner must be non-null at
        // construction.
        observeLifecycle();
        setupPlayer();
    }

    /**
     * 设置播放器 参数
     */
    private void setupPlayer() {
        // The url, title and cover come from videoInfo, so it must be non-null. Rotation follows
        // the device, fullscreen is locked and sized automatically, the fullscreen animation is
        // off and no Wi-Fi tip is shown.
        playerBuilder.setUrl(videoInfo.url)
                .setVideoTitle(videoInfo.getShowTitle())
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setPlayTag(StringDecoder.decode("Ow53"))
                .setCacheWithPlay(true)
                .setNeedLockFull(true)
                .setShowFullAnimation(false)
                .setAutoFullWithSize(true)
                .setNeedShowWifiTip(false)
                .setVideoAllCallBack(new VideoCallbackAdapter() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Unmuting goes through the shared GSYVideoManager instance, so it applies
                        // to the manager rather than only to this view.
                        GSYVideoManager.instance().setNeedMute(false);
                        GSYVideoControlView controlView = videoPlayer.getCurrentPlayer();
                        // The title shown comes from the first callback argument, which must be a
                        // String.
                        controlView.getTitleTextView().setText((String) objects[0]);
                        EventTracker.track(610148);
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        // The flag is cleared only if the player is now actually playing, so a
                        // resume click that leaves it paused keeps any pending visibility resume.
                        if (videoPlayer.isInPlayingState() &&
                                videoPlayer.getCurrentState() != GSYVideoControlView.CURRENT_STATE_PAUSE) {
                            pausedByVisibility = false;
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                        EventTracker.track(610141);
                    }
                })
                .build(videoPlayer);
        // The inline view hides its own title and back button. The fullscreen button is rebound to
        // enterFullscreen instead of the player's default handler.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setOnClickListener(v -> enterFullscreen(v));
        // The placeholder drawable is shown while the cover at videoInfo.icon loads.
        videoPlayer.loadCoverImage(videoInfo.icon, R.drawable.ic_video_placeholder);
        videoPlayer.setGSYStateUiListener(state -> onPlayStateChanged(state));
        //判断是否显示
        if (this.visibilityHost != null) {
            this.visibilityHost.setOnVisibleChangeListener(isVisible -> postVisibilityChange(isVisible));
        }
    }

    private void enterFullscreen(View v) {
        videoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * 由生命周期管理onDestroy
     */
    public void observeLifecycle() {
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {

            }

            @Override
            public void onStart(@NonNull LifecycleOwner owner) {

            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {

            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {

            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {

            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // releaseAllVideos is global to GSYVideoManager, so destroying this owner stops
                // every video it manages, not just this player.
                GSYVideoManager.releaseAllVideos();
            }
        });
    }

    /**
     * Matches cities by comparing each adcode string to the number written as text. For example,
     * 110000 matches "110000" and returns that city's home weather title. An empty list or no
     * match returns the fixed fallback string.
     */
    private String getWeatherTitle(int adCode) {
        List<CityEntity> cityInfos = CityRepository.Companion.getInstance().getCityList();
        for (CityEntity info:cityInfos) {
            if (info.getAdcode().equals(String.valueOf(adCode))) {
                return info.getHomeWeatherTitle();
            }
        }
        return StringDecoder.decode("isqYivSN");
    }

    //-----pause and start-----

    public void idleWait(){
        for(int i=0;i<21;i++){}
        idleWaitShort();
    }

    public void resumePlayback() {
        // The shared manager resumes first, then the view if one is attached.
        GSYVideoManager.onResume(false);
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
    }

    public void pausePlayback() {
        // Mirrors resumePlayback: the manager pauses first, then the view if present.
        GSYVideoManager.onPause();
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
    }

    private void onPlayStateChanged(int state) {
        // Completion clears the flag so a finished video is not restarted when the host becomes
        // visible.
        if (state == GSYVideoControlView.CURRENT_STATE_AUTO_COMPLETE) {
            this.pausedByVisibility = false;
        }
    }

    private void onVisibilityChanged(Boolean isVisible) {
        if (isVisible) {
            if (this.pausedByVisibility) {
                this.resumePlayback();
                this.pausedByVisibility = false;
            }
        } else {
            // Only a video that is playing and not already paused is paused and flagged. A
            // user-paused video stays unflagged and is not resumed later.
            if (videoPlayer.isInPlayingState() &&
                    videoPlayer.getCurrentState() != GSYVideoControlView.CURRENT_STATE_PAUSE) {
                this.pausePlayback();
                this.pausedByVisibility = true;
            }
        }
    }

    private void postVisibilityChange(Boolean isVisible) {
        // The visibility callback is passed to TaskRunner.runOnUiThread before the player is
        // touched.
        TaskRunner.runOnUiThread(() -> onVisibilityChanged(isVisible));
    }

    /**
     * Returns the simple class name twice in a row, for example
     * "VideoPlayerHolderVideoPlayerHolder"; an empty name is returned as is.
     */
    public String doubleSimpleName() {
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        } else {
            return simpleName + simpleName;
        }
    }

    public void idleWaitShort() {
        for (int i = 0; i < 19; i++) {}
    }

    public void idleWaitLong() {
        for (int i = 0; i < 19; i++) {}
    }

    private void delayBriefly() {
        for (int i = 0; i < 84; i++) {}
    }
}
