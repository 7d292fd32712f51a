/*
 * Click handler for the cash balance. It reports a page_me click event built with
 * CashBalanceClickParams, then calls handleWelfareTopClick on the fragment.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class WelfareCashBalanceClick(private val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        EventTracker.report("page_me-cash_balance-click", "page_me", ActionType.EVENT_TYPE_CLICK, CashBalanceClickParams)
        fragment.handleWelfareTopClick()
    }
}
