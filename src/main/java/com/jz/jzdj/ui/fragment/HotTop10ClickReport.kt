/*
 * Fills the hot-list entry click event with fixed values: action click, page page_rank, block
 * feed, element_id view_rank. putValue takes the value first and the key second.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker

internal class HotTop10ClickReport(private val fragment: HotVideoListFragment) : (EventTracker.ParamMap) -> Unit {
        override fun invoke(p1: EventTracker.ParamMap) {
            p1.putValue("click", "action")
            p1.putValue("page_rank", "page")
            p1.putValue("feed", "block")
            p1.putValue("view_rank", "element_id")

        }
    }
