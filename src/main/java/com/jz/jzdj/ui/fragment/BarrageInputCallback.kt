/*
 * Relays barrage input dialog events for one video in the hot video list. Send clicks and on/off
 * toggles become tracked click events tagged with the video's parent_id. A saved draft is stored
 * on the fragment's view model as pendingText. A completed send calls consumePendingText, and
 * closing the dialog asks the fragment to resume playback.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class BarrageInputCallback(
    private val bean: RecommendVideoBean,
    private val fragment: HotVideoListFragment,
) : BarrageInputDialog.BarrageInputListener {

    override fun onSendClicked() {
        EventTracker.report("page_rank-send_danmu_button-click", "page_rank", ActionType.EVENT_TYPE_CLICK) {
            putValue("click", "action")
            putValue("page_rank", "page")
            putValue("theater", "parent_element_type")
            putValue(bean.parent_id, "parent_element_id")
            putValue("send_danmu_button", "element_id")
        }
    }

    override fun onBarrageSent() {
        // This pairs with onDraftSaved: the draft stored there is handed to consumePendingText
        // only once a barrage has actually been sent.
        fragment.viewModel.consumePendingText()
    }

    override fun onStatusToggled() {
        EventTracker.report("page_rank-danmu_open_close_button-click", "page_rank", ActionType.EVENT_TYPE_CLICK) {
            putValue("click", "action")
            putValue("page_rank", "page")
            putValue("theater", "parent_element_type")
            putValue(bean.parent_id, "parent_element_id")
            putValue("danmu_open_close_button", "element_type")
            // The label follows barrageController.isBarrageEnabled() at the moment this block runs.
            val goalText = if (fragment.barrageController.isBarrageEnabled()) "danmu_open" else "danmu_close"
            putValue(goalText, "element_id")
        }
    }

    override fun onDraftSaved(q: String) {
        fragment.viewModel.pendingText = q
    }

    override fun onDismiss() {
        // Playback resumes whenever the dialog closes, whether or not anything was sent.
        fragment.tryPlayCurrent()
    }
}
