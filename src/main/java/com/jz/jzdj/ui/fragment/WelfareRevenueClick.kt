/*
 * Click handler for the revenue entry. It reports a page_me click event with no parameter builder,
 * then calls handleWelfareTopClick on the fragment.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class WelfareRevenueClick(private val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        EventTracker.report("page_me_click_go_to_page_revenue", "page_me", ActionType.EVENT_TYPE_CLICK, null)
        fragment.handleWelfareTopClick()
    }
}
