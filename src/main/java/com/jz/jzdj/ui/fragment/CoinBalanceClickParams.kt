/*
 * Fills a tracking parameter map for the coin balance click by passing fixed key and value strings
 * to IntHashCombiner.putClickParams.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker.ParamMap
import unnamed.IntHashCombiner

object CoinBalanceClickParams : (ParamMap) -> Unit {
    override fun invoke(p1: ParamMap) {
        IntHashCombiner.putClickParams(p1, "\$this\$reportClick", "click", "action", "coin_balance", "element_type")
    }
}
