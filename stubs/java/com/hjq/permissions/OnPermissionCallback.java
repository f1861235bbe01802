// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback), not served here.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** @param all true when every requested permission was granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never true when the user chose not to be asked again for some of them */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
