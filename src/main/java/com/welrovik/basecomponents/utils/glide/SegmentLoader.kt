/*
 * Glide model loader for SegmentModel. It builds load data whose cache key comes from the model's
 * getKey and whose fetcher just passes the model on to SegmentDecoder.
 */
package com.welrovik.basecomponents.utils.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

class SegmentLoader : ModelLoader<SegmentModel, SegmentModel> {
    override fun buildLoadData(model: SegmentModel, width: Int, height: Int, options: Options): ModelLoader.LoadData<SegmentModel>? {
        // Models with equal keys share cached results, so a key must be different for each path
        // and bounds pair.
        return ModelLoader.LoadData(ObjectKey(model.getKey()), SegmentDataFetcher(model))
    }

    override fun handles(model: SegmentModel): Boolean {
        return true
    }

    /**
     * Registered with Glide's registry to create loaders; the loader holds no state, so teardown
     * has nothing to free.
     */
    class Factory : ModelLoaderFactory<SegmentModel, SegmentModel> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<SegmentModel, SegmentModel> {
            return SegmentLoader()
        }

        override fun teardown() {
            /* Do nothing */
        }
    }
}
