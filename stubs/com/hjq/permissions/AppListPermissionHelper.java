// Stands in for XXPermissions' installed-apps permission helper (JitPack library, not on Maven Central).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * GET_INSTALLED_APPS: only systems that define this permission restrict the app list.
 */
final class AppListPermissionHelper {
    private static final String PERMISSION = "com.android.permission.GET_INSTALLED_APPS";

    private AppListPermissionHelper() {
    }

    static boolean isGranted(Context context) {
        return !isDefined(context) || PermissionUtils.checkSelfPermission(context, PERMISSION);
    }

    /** True when the permission is denied for good, as in {@link BasePermissionPolicy}. */
    static boolean shouldShowRationale(Activity activity) {
        return !isGranted(activity) && !PermissionUtils.shouldShowRequestPermissionRationale(activity, PERMISSION);
    }

    static Intent getPermissionIntent(Context context) {
        return PermissionUtils.getApplicationDetailsIntent(context);
    }

    private static boolean isDefined(Context context) {
        try {
            context.getPackageManager().getPermissionInfo(PERMISSION, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
