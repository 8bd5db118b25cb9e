// Stands in for XXPermissions' overlay-window permission helper (JitPack library, not on Maven Central).
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

/** SYSTEM_ALERT_WINDOW: granted at install before Android 6, a settings switch from then on. */
final class WindowPermissionHelper {

    private WindowPermissionHelper() {
    }

    static boolean isGranted(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    static Intent getPermissionIntent(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return PermissionUtils.getApplicationDetailsIntent(context);
        }
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, PermissionUtils.getPackageNameUri(context));
    }
}
