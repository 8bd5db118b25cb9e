// Stand-in for the SDK's string helper.
package com.kwad.sdk.utils;

import android.text.TextUtils;

public final class StringUtil {
    /** Empty, or the text "null" that servers send for a missing value. */
    public static boolean isNullString(String s) {
        return TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s);
    }
}
