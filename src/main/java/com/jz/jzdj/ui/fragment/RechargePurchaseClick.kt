/*
 * Click handler for buying coins. It first reports a page_me click event built with
 * PurchaseClickParams, then routes to /app/newKBRecharge with from_source set to "1".
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

class RechargePurchaseClick(private val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        EventTracker.report("page_me_coin_buy_click", "page_me", ActionType.EVENT_TYPE_CLICK, PurchaseClickParams)
        RouterJump.getRouteURL("/app/newKBRecharge", hashMapOf("from_source" to "1")).routerBy()
    }
}
