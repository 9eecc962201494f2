/*
 * Declares GalleryInteractor in this package as an empty class with no members.
 */
package com.welrovik.instagrids.screens.gallery.business.interactor

class GalleryInteractor
