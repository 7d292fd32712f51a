/*
 * Fills the tracking parameters for a click on one ranked theater. Action, page, block and element
 * type are fixed. The item's theaterParentId goes under both element_id and theater_id, and its
 * position goes under position. As in the other reports, putValue receives the value before the
 * key.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.vm.HotListItemVM
import com.jz.jzdj.log.EventTracker

internal class HotTop10ItemParams(private val vm: HotListItemVM, private val fragment: HotVideoListFragment) : (EventTracker.ParamMap) -> Unit {
        override fun invoke(p1: EventTracker.ParamMap) {
            p1.putValue("click", "action")
            p1.putValue("page_rank", "page")
            p1.putValue("rank_list", "block")
            p1.putValue("theater", "element_type")
            p1.putValue(vm.theaterParentId, "element_id")
            p1.putValue(vm.position, "position")
            p1.putValue(vm.theaterParentId, "theater_id")

        }
    }
