/*
 * Routes to /app/young/main only when YoungModeHelper reports that young mode is on, and otherwise
 * does nothing.
 */
package com.jz.jzdj.ui.fragment

import android.app.Activity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

object YoungModeEntry : (Activity) -> Unit {
    override fun invoke(p1: Activity) {
        if (YoungModeHelper.isYoungModeOn()) {
            RouterJump.getRouteURL("/app/young/main").routerBy()
        }
    }
}
