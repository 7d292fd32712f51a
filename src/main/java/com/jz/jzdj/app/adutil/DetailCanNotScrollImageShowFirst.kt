/*
 * On click, calls the can-not-scroll handler's onShow rather than onClick; the clicked view is not
 * used.
 */
package com.jz.jzdj.app.adutil

import adhandler.CanNotScrollClickHandler
import android.view.View

class DetailCanNotScrollImageShowFirst(private val listener: CanNotScrollClickHandler) : (View) -> Unit {
    override fun invoke(it: View) {
        listener.onShow()
    }
}
