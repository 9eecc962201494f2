/*
 * Icon handler that zooms and rotates the current sticker on every move and, on release, reports
 * it through the zoom-finished callback.
 */
package com.xiaopo.flying.sticker

import android.view.MotionEvent

class ZoomAndRotateIconEvent : StickerIconEvent {
    override fun onActionMove(stickerView: StickerView, event: MotionEvent) {
        stickerView.zoomAndRotateCurrentSticker(event)
    }

    override fun onActionUp(stickerView: StickerView, event: MotionEvent) {
        val currentSticker = stickerView.getCurrentSticker()
        // Skipped when no sticker is selected or no listener is set.
        if (currentSticker!=null&&stickerView.onStickerOperationListener!=null) {
            stickerView.onStickerOperationListener!!.onStickerZoomFinished(currentSticker)
        }
    }

    override fun onActionDown(stickerView: StickerView, event: MotionEvent) {}
}
