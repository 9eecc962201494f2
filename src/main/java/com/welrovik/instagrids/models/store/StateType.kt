/*
 * Tracks a pack's local download progress; id is passed in but not stored as a property.
 */
package com.welrovik.instagrids.models.store

enum class StateType(id: Int) {
    NOT_DOWNLOADED(0),
    DOWNLOADING(1),
    DOWNLOADED(2)
}
