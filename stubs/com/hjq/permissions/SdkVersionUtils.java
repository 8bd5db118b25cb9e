// Stands in for XXPermissions' AndroidVersion checks (JitPack library, not on Maven Central).
package com.hjq.permissions;

import android.content.Context;
import android.os.Build;

final class SdkVersionUtils {

    private SdkVersionUtils() {
    }

    static boolean isAndroid13() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }
}
