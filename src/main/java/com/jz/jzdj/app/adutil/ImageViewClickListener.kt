/*
 * Adapts a click on any View into a BottomAdClickHandler.onClick call, ignoring the view.
 */
package com.jz.jzdj.app.adutil

import adhandler.BottomAdClickHandler
import android.view.View

internal class ImageViewClickListener(private val callback: BottomAdClickHandler) : (View) -> Unit {
    override fun invoke(view: View) {
        callback.onClick()
    }
}
