// Stands in for the XXPermissions entry point (JitPack library, not on Maven Central).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Answers permission questions through the policy of the running Android version.
 */
public final class XXPermissions {
    private static final BasePermissionPolicy POLICY = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new Api33PermissionPolicy() : new PreApi33PermissionPolicy();

    private XXPermissions() {
    }

    public static boolean isGranted(Context context, String permission) {
        return POLICY.isGranted(context, permission);
    }

    /** True when the permission is denied and the system will not ask again. */
    public static boolean isPermanentDenied(Activity activity, String permission) {
        return POLICY.shouldShowRationale(activity, permission);
    }

    public static Intent getPermissionIntent(Context context, String permission) {
        return POLICY.getSettingsIntent(context, permission);
    }
}
