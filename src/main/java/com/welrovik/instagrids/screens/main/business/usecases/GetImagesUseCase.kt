/*
 * Fetches images from ImagesRepository, always passing -1L to getAll and adding no logic of its
 * own.
 */
package com.welrovik.instagrids.screens.main.business.usecases

import com.welrovik.instagrids.common.repositories.ImagesRepository

class GetImagesUseCase(private val imagesRepository: ImagesRepository) {

    suspend fun getImages() = imagesRepository.getAll(-1L)
}
