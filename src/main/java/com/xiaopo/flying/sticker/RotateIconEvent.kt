/*
 * Icon handler that rotates the current sticker on every move and, on release, reports it through
 * the zoom-finished callback.
 */
package com.xiaopo.flying.sticker

import android.view.MotionEvent

class RotateIconEvent : StickerIconEvent {
    override fun onActionMove(stickerView: StickerView, event: MotionEvent) {
        stickerView.rotateCurrentSticker(event)
    }

    override fun onActionUp(stickerView: StickerView, event: MotionEvent) {
        val currentSticker = stickerView.getCurrentSticker()
        if (currentSticker!=null&&stickerView.onStickerOperationListener!=null) {
            stickerView.onStickerOperationListener!!.onStickerZoomFinished(currentSticker)
        }
    }

    /**
     * A press needs no setup; all work happens on move and release.
     */
    override fun onActionDown(stickerView: StickerView, event: MotionEvent) {}
}
