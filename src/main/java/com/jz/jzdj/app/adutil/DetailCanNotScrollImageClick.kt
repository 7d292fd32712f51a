/*
 * Turns a view click into a call to the can-not-scroll handler's onClick; the clicked view is
 * ignored.
 */
package com.jz.jzdj.app.adutil

import adhandler.CanNotScrollClickHandler
import android.view.View

class DetailCanNotScrollImageClick(private val listener: CanNotScrollClickHandler) : (View) -> Unit {
    override fun invoke(it: View) {
        listener.onClick()
    }
}
