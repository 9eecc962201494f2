/*
 * Declares an empty class with no members, state or behavior.
 */
package com.welrovik.instagrids.screens.giant.business.interactor

class GiantInteractor
