/*
 * Holds at most one PermissionsProvider. Registering replaces the current provider. Unregistering
 * clears the reference only when it still equals the provider passed in, so a stale unregister
 * leaves a newer one in place.
 */
package com.welrovik.instagrids.common.business.system

import com.welrovik.instagrids.models.permissions.PermissionsProvider

class PermissionsManager {

    var permissionsProvider: PermissionsProvider? = null
        private set

    fun registerPermissionsProvider(permissionsProvider: PermissionsProvider) {
        this.permissionsProvider = permissionsProvider
    }

    fun unregisterPermissionsProvider(permissionsProvider: PermissionsProvider) {
        if (this.permissionsProvider == permissionsProvider) this.permissionsProvider = null
    }


}
