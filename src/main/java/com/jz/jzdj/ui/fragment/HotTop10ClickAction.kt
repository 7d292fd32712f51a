/*
 * Handles a tap on the hot-list entry. It calls topBtnEvents(true) on the fragment, then reports a
 * page_rank_view_hot_click click event whose parameters HotTop10ClickReport fills.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

/**
     * 热榜入口点击
     */
internal class HotTop10ClickAction(private val fragment: HotVideoListFragment) : (View) -> Unit {
        override fun invoke(it: View) {
            fragment.topBtnEvents(true)
            EventTracker.report("page_rank_view_hot_click", "page_rank", ActionType.EVENT_TYPE_CLICK, HotTop10ClickReport(fragment))
        }

    }
