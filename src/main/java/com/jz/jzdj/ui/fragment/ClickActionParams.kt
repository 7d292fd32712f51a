/*
 * Passes the "click" and "action" pair to putValue on a tracking parameter map, and adds nothing
 * else.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker.ParamMap

object ClickActionParams : (ParamMap) -> Unit {
    override fun invoke(p1: ParamMap) {
        p1.putValue("click", "action")
    }
}
