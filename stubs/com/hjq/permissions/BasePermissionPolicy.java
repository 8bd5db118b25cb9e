// Stands in for XXPermissions' base policy (JitPack library, not on Maven Central).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Answers for ordinary runtime permissions.
 */
class BasePermissionPolicy {

    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        return PermissionUtils.checkSelfPermission(context, permission);
    }

    /**
     * True when the permission is denied and the system would not ask again (permanently denied).
     */
    public boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission) {
        return !PermissionUtils.checkSelfPermission(activity, permission) &&
                !PermissionUtils.shouldShowRequestPermissionRationale(activity, permission);
    }

    public Intent getSettingsIntent(@NonNull Context context, @NonNull String permission) {
        return PermissionUtils.getApplicationDetailsIntent(context);
    }
}
