/*
 * Stand-in for the platform SDK's answer to a permission request.
 */
package com.q1.sdk.abroad.callback;

import java.util.List;

public interface PermissionCallback {

    void onPermissionsGranted(List<String> perms);

    void onPermissionsDenied(List<String> perms);

    void onPermissionsPermanentlyDenied(List<String> perms);
}
