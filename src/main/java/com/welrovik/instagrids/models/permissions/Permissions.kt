/*
 * Groups the runtime permissions one feature needs; each sealed subtype supplies the permission
 * names that PermissionsProvider checks or requests.
 */
package com.welrovik.instagrids.models.permissions

import android.Manifest
import com.welrovik.basecomponents.ext.sdk29AndUp
import com.welrovik.basecomponents.ext.sdk33AndUp

sealed class Permissions {
    abstract val permissions: Array<String>

    object Storage: Permissions() {
        // Resolved on each read through the elvis chain: the 33-and-up media image and video set,
        // else the 29-and-up read-only set, else external storage read plus write.
        override val permissions: Array<String>
            get() = sdk33AndUp { arrayOf(
                     Manifest.permission.READ_MEDIA_IMAGES,
                     Manifest.permission.READ_MEDIA_VIDEO) }
                ?: sdk29AndUp { arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE) }
                ?: arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
