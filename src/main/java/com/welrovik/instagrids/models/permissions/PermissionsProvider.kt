/*
 * Checks whether a Permissions set is granted and requests it.
 */
package com.welrovik.instagrids.models.permissions

interface PermissionsProvider {
    fun isPermissionsGranted(permissions: Permissions): Boolean
    fun requestPermissions(permissions: Permissions)
}
