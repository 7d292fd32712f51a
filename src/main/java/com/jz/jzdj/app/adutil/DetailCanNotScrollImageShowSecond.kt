/*
 * On click, calls the can-not-scroll handler's onShow rather than onClick. This behaves the same
 * as the ShowFirst variant.
 */
package com.jz.jzdj.app.adutil

import adhandler.CanNotScrollClickHandler
import android.view.View

class DetailCanNotScrollImageShowSecond(private val listener: CanNotScrollClickHandler) : (View) -> Unit {
    override fun invoke(it: View) {
        listener.onShow()
    }
}
