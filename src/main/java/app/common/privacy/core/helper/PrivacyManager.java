/*
 * Hooks into the application's activity lifecycle callbacks as soon as build() runs, and filters
 * them down to one activity. Each onActivityStarted for that activity calls the listener, and its
 * onActivityDestroyed or release() removes the hook. Callers go through with(activity), an
 * optional setListener, then build().
 */
package app.common.privacy.core.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows one splash screen through the privacy step: the listener is told each time the screen
 * starts, until {@link #release()} or the end of the screen.
 */
public final class PrivacyManager implements Application.ActivityLifecycleCallbacks {
    private final Activity activity;
    private final OnStartListener listener;

    private PrivacyManager(Activity activity, OnStartListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Registering in the constructor makes every built manager live at once, and it stays
        // registered until release or the activity's destruction.
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public void release() {
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity a) {
        // This is an identity check, so a new instance of the same activity class does not count;
        // with a null listener, a start does nothing.
        if (a == activity && listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            // Unregistering here lets the application drop its reference to this manager and to
            // the finished activity.
            release();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    public interface OnStartListener {
        void onStart();
    }

    public static final class Builder {
        private final Activity activity;
        private OnStartListener listener;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setListener(OnStartListener listener) {
            this.listener = listener;
            return this;
        }

        public PrivacyManager build() {
            return new PrivacyManager(activity, listener);
        }
    }
}
