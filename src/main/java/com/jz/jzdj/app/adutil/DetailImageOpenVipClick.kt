/*
 * Turns a view click into a call to the open-VIP handler's onClick; the clicked view is ignored.
 */
package com.jz.jzdj.app.adutil

import adhandler.OpenVipClickHandler
import android.view.View

class DetailImageOpenVipClick(private val listener: OpenVipClickHandler) : (View) -> Unit {
    override fun invoke(it: View) {
        listener.onClick()
    }
}
