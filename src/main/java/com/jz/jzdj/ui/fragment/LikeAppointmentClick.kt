/*
 * Click handler that ignores the clicked view and routes to /app/me/likeit_appointment, with
 * extras_intent_type set to "1".
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

object LikeAppointmentClick : (View) -> Unit {
    override fun invoke(p1: View) {
        RouterJump.getRouteURL("/app/me/likeit_appointment", hashMapOf("extras_intent_type" to "1")).routerBy()
    }
}
