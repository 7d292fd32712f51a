/*
 * Forwards any View click to BottomAdClickHandler.onClick; the clicked view is not used.
 */
package com.jz.jzdj.app.adutil

import adhandler.BottomAdClickHandler
import android.view.View

/**
 * 视频点击监听器
 */
internal class VideoViewClickListener(private val callback: BottomAdClickHandler) : (View) -> Unit {
    override fun invoke(view: View) {
        callback.onClick()
    }
}
