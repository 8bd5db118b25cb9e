// Stands in for XXPermissions' notification permission helper (JitPack library, not on Maven Central).
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

final class NotificationPermissionHelper {

    private NotificationPermissionHelper() {
    }

    static boolean isGranted(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    static Intent getPermissionIntent(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return PermissionUtils.getApplicationDetailsIntent(context);
        }
        return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
    }
}
