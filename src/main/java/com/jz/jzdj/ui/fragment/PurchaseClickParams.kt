/*
 * Puts the "click"/"action" pair into the tracking map used for the coin purchase click.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker.ParamMap

object PurchaseClickParams : (ParamMap) -> Unit {
    override fun invoke(p1: ParamMap) {
        p1.putValue("click", "action")
    }
}
