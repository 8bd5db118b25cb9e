/*
 * Routes the special permissions (overlay window, installed-app list, notification service, and
 * POST_NOTIFICATIONS below Android 13) to dedicated helper classes and hands every other
 * permission to the base policy. Each of the three overrides tests the same strings in the same
 * order. A permission added to one branch chain therefore needs matching branches in the other
 * two, so that grant state, rationale and settings intent stay consistent.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 *    desc   : 悬浮窗、读取应用列表、通知栏权限兼容处理
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
class Api19PermissionPolicy extends BasePermissionPolicy {

    public Api19PermissionPolicy() {}

    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
            // Each branch first compares the name with PermissionUtils.equalsPermission. The first
            // match decides the result, so the order of the branches matters only if two names
            // could match the same string.
            if (PermissionUtils.equalsPermission(permission, "android.permission.SYSTEM_ALERT_WINDOW")) {
                return WindowPermissionHelper.isGranted(context);
            } else if (PermissionUtils.equalsPermission(permission, "com.android.permission.GET_INSTALLED_APPS")) {
                return AppListPermissionHelper.isGranted(context);
            } else if (PermissionUtils.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")) {
                return NotificationPermissionHelper.isGranted(context);
            } else if (!SdkVersionUtils.isAndroid13() &&
                    PermissionUtils.equalsPermission(permission, "android.permission.POST_NOTIFICATIONS")) {
                // Before Android 13, POST_NOTIFICATIONS is treated as the notification-service
                // switch. On Android 13 and later this branch is skipped, and the permission falls
                // through to the base policy.
                return NotificationPermissionHelper.isGranted(context);
            }
        // Reached by every permission not matched above, including POST_NOTIFICATIONS on Android
        // 13 and later.
        return super.isGranted(context, permission);
    }

    @Override
    public boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission) {
        if (PermissionUtils.equalsPermission(permission, "android.permission.SYSTEM_ALERT_WINDOW")) {
            // The overlay permission always reports no rationale, whatever its grant state.
            return false;
        } else if (PermissionUtils.equalsPermission(permission, "com.android.permission.GET_INSTALLED_APPS")) {
            // Only the installed-app list asks its helper for a rationale. The notification
            // branches below return false unconditionally.
            return AppListPermissionHelper.shouldShowRationale(activity);
        } else if (PermissionUtils.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")) {
            return false;
        } else if (!SdkVersionUtils.isAndroid13() &&
                PermissionUtils.equalsPermission(permission, "android.permission.POST_NOTIFICATIONS")) {
            // Mirrors the isGranted branch: no rationale for POST_NOTIFICATIONS before Android 13.
            return false;
        }
        return super.shouldShowRationale(activity, permission);
    }

    @Override
    public Intent getSettingsIntent(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils.equalsPermission(permission, "android.permission.SYSTEM_ALERT_WINDOW")) {
            // Each special permission gets the settings screen its helper builds, instead of the
            // generic one from the base policy.
            return WindowPermissionHelper.getPermissionIntent(context);
        } else if (PermissionUtils.equalsPermission(permission, "com.android.permission.GET_INSTALLED_APPS")) {
            return AppListPermissionHelper.getPermissionIntent(context);
        } else if (PermissionUtils.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")) {
            return NotificationPermissionHelper.getPermissionIntent(context);
        } else if (!SdkVersionUtils.isAndroid13() &&
                PermissionUtils.equalsPermission(permission, "android.permission.POST_NOTIFICATIONS")) {
            // Before Android 13, POST_NOTIFICATIONS opens the same notification settings intent as
            // NOTIFICATION_SERVICE.
            return NotificationPermissionHelper.getPermissionIntent(context);
        }
        return super.getSettingsIntent(context, permission);
    }
}
