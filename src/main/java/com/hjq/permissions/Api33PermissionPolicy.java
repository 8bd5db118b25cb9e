/*
 * Adjusts permission checks for Android 13 (TIRAMISU) runtime permissions. The new notification,
 * nearby-WiFi and per-type media permissions are checked directly. Background body sensors count
 * only together with foreground body sensors. When the app targets 33 or higher, the legacy
 * storage permissions are mapped onto the three media permissions. Anything not matched falls
 * through to PreApi33PermissionPolicy. isGranted and shouldShowRationale use parallel branch
 * chains, so a change to one usually needs the same change in the other.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 *    desc   : 后台传感器、通知栏、附近 WiFi、媒体及存储权限兼容处理
 */
@RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
class Api33PermissionPolicy extends  PreApi33PermissionPolicy{

    public Api33PermissionPolicy() {}

    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
            // Background sensor access counts as granted only when the foreground BODY_SENSORS
            // permission is also held. For example, background granted but foreground denied
            // yields false.
            if (PermissionUtils.equalsPermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
                return PermissionUtils.checkSelfPermission(context, "android.permission.BODY_SENSORS") &&
                        PermissionUtils.checkSelfPermission(context, "android.permission.BODY_SENSORS_BACKGROUND");
            }
            else if (PermissionUtils.equalsPermission(permission, "android.permission.POST_NOTIFICATIONS") ||
                    PermissionUtils.equalsPermission(permission, "android.permission.NEARBY_WIFI_DEVICES") ||
                    PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES") ||
                    PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_VIDEO") ||
                    PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_AUDIO")) {
                // These permissions exist as ordinary runtime permissions from Android 13 on, so a
                // direct self-check is enough.
                return PermissionUtils.checkSelfPermission(context, permission);
            }
            else if (SdkVersionUtils.getTargetSdkVersion(context) >= Build.VERSION_CODES.TIRAMISU) {
                // With target SDK 33 or higher, WRITE_EXTERNAL_STORAGE is reported as granted
                // without any check. With a lower target, the branch is skipped and the base
                // policy decides.
                if (PermissionUtils.equalsPermission(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    return true;
                }
                // 读取外部存储视为同时拥有图片、视频、音频三项媒体权限
                else if (PermissionUtils.equalsPermission(permission, "android.permission.READ_EXTERNAL_STORAGE")) {
                    return PermissionUtils.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") &&
                            PermissionUtils.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") &&
                            PermissionUtils.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO");
                }
            }
        // Reached for every other permission, and for the storage permissions when the target SDK
        // is below 33.
        return super.isGranted(context, permission);
    }

    @Override
    public boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission) {
            // For background sensors, the foreground permission is evaluated first, because the
            // background one depends on it.
            if (PermissionUtils.equalsPermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
                if (!PermissionUtils.checkSelfPermission(activity, "android.permission.BODY_SENSORS")) {
                    // While BODY_SENSORS is not held, the result depends only on BODY_SENSORS. It
                    // is true when the platform reports no rationale for it, and the background
                    // permission's own state is ignored.
                    return !PermissionUtils.shouldShowRequestPermissionRationale(activity, "android.permission.BODY_SENSORS");
                }
                // Once foreground is held, the result is true only if the background permission is
                // still denied and the platform reports no rationale for it. If it is already
                // granted, the result is false.
                return !PermissionUtils.checkSelfPermission(activity, permission) &&
                        !PermissionUtils.shouldShowRequestPermissionRationale(activity, permission);
            }
            else if (PermissionUtils.equalsPermission(permission, "android.permission.POST_NOTIFICATIONS") ||
                    PermissionUtils.equalsPermission(permission, "android.permission.NEARBY_WIFI_DEVICES") ||
                    PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_IMAGES") ||
                    PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_VIDEO") ||
                    PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_AUDIO")) {
                // The result is true only when the permission is not held and
                // shouldShowRequestPermissionRationale returns false. A granted permission, or one
                // the platform would explain, yields false.
                return !PermissionUtils.checkSelfPermission(activity, permission) &&
                        !PermissionUtils.shouldShowRequestPermissionRationale(activity, permission);
            }
            else if (SdkVersionUtils.getTargetSdkVersion(activity) >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.equalsPermission(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // Matches isGranted, which always reports this permission as granted at target
                    // 33 or higher, so there is nothing to explain.
                    return false;
                }
                else if (PermissionUtils.equalsPermission(permission, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // The result is true only if every one of the three media permissions is
                    // denied and has no platform rationale. Granting any one of them, such as
                    // READ_MEDIA_IMAGES, makes the whole result false.
                    return !PermissionUtils.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") &&
                            !PermissionUtils.shouldShowRequestPermissionRationale(activity, "android.permission.READ_MEDIA_IMAGES") &&
                            !PermissionUtils.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") &&
                            !PermissionUtils.shouldShowRequestPermissionRationale(activity, "android.permission.READ_MEDIA_VIDEO") &&
                            !PermissionUtils.checkSelfPermission(activity, "android.permission.READ_MEDIA_AUDIO") &&
                            !PermissionUtils.shouldShowRequestPermissionRationale(activity, "android.permission.READ_MEDIA_AUDIO");
                }
            }
        // Reached for unmatched permissions, and for storage permissions when the target SDK is
        // below 33.
        return super.shouldShowRationale(activity, permission);
    }

    @Override
    public Intent getSettingsIntent(@NonNull Context context, @NonNull String permission) {
        // POST_NOTIFICATIONS opens the notification settings intent from the helper. All other
        // permissions use the inherited intent.
        if (PermissionUtils.equalsPermission(permission, "android.permission.POST_NOTIFICATIONS")) {
            return NotificationPermissionHelper.getPermissionIntent(context);
        }
        return super.getSettingsIntent(context, permission);
    }
}
