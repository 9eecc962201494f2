/*
 * Glide data fetcher that returns the segment model as-is, right away. The actual image reading
 * happens later, in SegmentDecoder.
 */
package com.welrovik.basecomponents.utils.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

class SegmentDataFetcher internal constructor(private var segmentModel: SegmentModel) : DataFetcher<SegmentModel> {
    override fun cleanup() {

    }

    override fun getDataClass(): Class<SegmentModel> {
        return SegmentModel::class.java
    }

    /**
     * Delivers the model synchronously, so cancel and cleanup have nothing to stop or release.
     */
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in SegmentModel>) {
        callback.onDataReady(segmentModel)
    }

    override fun cancel() {

    }

    override fun getDataSource(): DataSource {
        // Reported as local data, which affects how Glide's disk cache treats the result.
        return DataSource.LOCAL
    }
}
