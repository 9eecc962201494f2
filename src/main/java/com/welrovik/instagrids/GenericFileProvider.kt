/*
 * Subclasses FileProvider unchanged, giving the app its own provider class name.
 */
package com.welrovik.instagrids

import androidx.core.content.FileProvider

class GenericFileProvider: FileProvider()
