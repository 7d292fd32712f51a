/*
 * Launches a coroutine on the fragment's lifecycle scope for each item click and stores its Job in
 * fragment.itemClickJob, replacing any earlier reference. The coroutine reports a click event only
 * for a non-negative index; a null bean reports 0 for both theater id and number.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import kotlinx.coroutines.launch

class ItemClickHandler(private val fragment: VideoFragment) : (RecommendVideoBean?, Int) -> Unit {
    override fun invoke(bean: RecommendVideoBean?, index: Int) {
        fragment.itemClickJob = fragment.lifecycleScope.launch {
            if (index >= 0) {
                EventLogger.report(
                    "page_preferred_theater-book_operation-click",
                    "page_preferred_theater",
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    put(bean?.parent_id ?: 0, "theater_id")
                    put(bean?.num ?: 0, "theater_number")
                }
            }
        }
    }
}
