/*
 * Icon handler that resets the current sticker on every move and, on release, reports it through
 * the zoom-finished callback.
 */
package com.xiaopo.flying.sticker

import android.view.MotionEvent

class ResetIconEvent : StickerIconEvent {
    override fun onActionMove(stickerView: StickerView, event: MotionEvent) {
        stickerView.resetCurrentSticker(event)
    }

    override fun onActionUp(stickerView: StickerView, event: MotionEvent) {
        val currentSticker = stickerView.getCurrentSticker()
        // Reports only when a sticker is selected and a listener is set.
        if (currentSticker!=null&&stickerView.onStickerOperationListener!=null) {
            stickerView.onStickerOperationListener!!.onStickerZoomFinished(currentSticker)
        }
    }

    override fun onActionDown(stickerView: StickerView, event: MotionEvent) {}
}
