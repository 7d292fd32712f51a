/*
 * Click handler for the coin purchase history entry. It first reports a page_me click event built
 * with ClickActionParams, then routes to /app/rechargeConsumptionRecord.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

class RechargeHistoryClick(private val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        EventTracker.report("page_me_coin_buy_history_click", "page_me", ActionType.EVENT_TYPE_CLICK, ClickActionParams)
        RouterJump.getRouteURL("/app/rechargeConsumptionRecord").routerBy()
    }
}
