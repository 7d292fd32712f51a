/*
 * Click handler for the coin balance. It reports a page_me click event built with
 * CoinBalanceClickParams, then calls jumpToWelfare on the fragment.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class WelfareCoinBalanceClick(private val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        EventTracker.report("page_me-coin_balance-click", "page_me", ActionType.EVENT_TYPE_CLICK, CoinBalanceClickParams)
        fragment.jumpToWelfare()
    }
}
