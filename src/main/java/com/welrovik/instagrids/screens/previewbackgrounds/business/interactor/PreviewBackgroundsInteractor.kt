/*
 * Declares an empty interactor class that has no fields or methods.
 */
package com.welrovik.instagrids.screens.previewbackgrounds.business.interactor

class PreviewBackgroundsInteractor {
}
