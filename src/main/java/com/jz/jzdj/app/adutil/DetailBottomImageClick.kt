/*
 * Turns a view click into a call to the bottom-ad handler's onClick; the clicked view is ignored.
 */
package com.jz.jzdj.app.adutil

import adhandler.BottomAdClickHandler
import android.view.View

class DetailBottomImageClick(private val listener: BottomAdClickHandler) : (View) -> Unit {
    override fun invoke(it: View) {
        listener.onClick()
    }
}
