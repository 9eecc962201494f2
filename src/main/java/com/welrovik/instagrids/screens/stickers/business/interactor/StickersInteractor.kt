/*
 * Declares an empty StickersInteractor class with no constructor parameters, members or behavior.
 */
package com.welrovik.instagrids.screens.stickers.business.interactor

class StickersInteractor
