/*
 * Fills a tracking parameter map for the cash balance click by passing fixed key and value strings
 * to IntHashCombiner.putClickParams.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker.ParamMap
import unnamed.IntHashCombiner

object CashBalanceClickParams : (ParamMap) -> Unit {
    override fun invoke(p1: ParamMap) {
        IntHashCombiner.putClickParams(p1, "\$this\$reportClick", "click", "action", "cash_balance", "element_type")
    }
}
