// Stands in for XXPermissions' policy chain below Android 13 (JitPack library, not on Maven Central).
package com.hjq.permissions;

import androidx.annotation.RequiresApi;

/**
 * The policy below Android 13: the special permissions of {@link Api19PermissionPolicy}.
 */
@RequiresApi(api = 19)
class PreApi33PermissionPolicy extends Api19PermissionPolicy {
}
