// Stands in for the video player library's control view: keeps the play state and calls back, decodes no video.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;

import cui.VideoCallbackAdapter;

public class GSYVideoControlView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    private final ImageView startButton;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final TextView titleTextView;
    private int currentState = CURRENT_STATE_NORMAL;
    private GSYStateUiListener stateUiListener;
    private VideoCallbackAdapter callback = new VideoCallbackAdapter();
    private String url;
    private String title;

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startButton = addButton(android.R.drawable.ic_media_play, Gravity.CENTER);
        backButton = addButton(android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.START);
        fullscreenButton = addButton(android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.END);
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        startButton.setOnClickListener(v -> clickStartIcon());
    }

    private ImageView addButton(int icon, int gravity) {
        ImageView button = new ImageView(getContext());
        button.setImageResource(icon);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }

    /** Sets the source, its title and the callback (done by the option builder). */
    public void setUp(String url, String title, VideoCallbackAdapter callback) {
        this.url = url;
        this.title = title;
        this.callback = callback;
    }

    /**
     * The stub checks no URL and prepares synchronously: onPrepared fires and the state reaches
     * playing within the click. The library instead returns early on an empty URL and calls
     * onPrepared later, once its engine has prepared.
     */
    private void clickStartIcon() {
        if (currentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            callback.onClickStop(url, title, this);
        } else if (currentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
            callback.onClickResume(url, title, this);
        } else {
            callback.onClickStartIcon(url, title, this);
            GSYVideoManager.setCurrent(this);
            setState(CURRENT_STATE_PREPARING);
            callback.onPrepared(url, title, this);
            setState(CURRENT_STATE_PLAYING);
        }
    }

    private void setState(int state) {
        currentState = state;
        if (stateUiListener != null) {
            stateUiListener.onStateChanged(state);
        }
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (currentState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops playback and frees the engine: back to the normal state. */
    public void release() {
        setState(CURRENT_STATE_NORMAL);
    }

    /** Preparing, playing or paused. */
    public boolean isInPlayingState() {
        return currentState > CURRENT_STATE_NORMAL && currentState < CURRENT_STATE_AUTO_COMPLETE;
    }

    public int getCurrentState() {
        return currentState;
    }

    /** The player now showing; this stand-in plays fullscreen in the same view. */
    public GSYVideoControlView getCurrentPlayer() {
        return this;
    }

    /** Enters window fullscreen, hiding the status bar when asked. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (statusBar && context instanceof Activity) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        callback.onEnterFullscreen(url, title, this);
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        this.stateUiListener = listener;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    public View getStartButton() {
        return startButton;
    }
}
