/*
 * Reports a first launch for as long as PrivacyCheck.isAgreed is false for the application object.
 */
package app.common.privacy.core.helper;

import com.framework.sync.AppGlobals;
import com.framework.sync.PrivacyCheck;

/** Where the app is in its launches. */
public final class LaunchState {
    private LaunchState() {
    }

    /** True until the user has once agreed to the privacy policy and gone past the splash. */
    public static boolean isFirstLaunch() {
        return !PrivacyCheck.isAgreed(AppGlobals.getApplication());
    }
}
