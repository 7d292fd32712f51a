/*
 * Handles callbacks from the barrage input dialog on the drama detail screen. Send clicks and
 * on/off toggles go to EventTracker, each with a small lambda that fills the event parameters when
 * the event is reported. A sent barrage, a saved draft and a closed dialog instead act directly on
 * the owning ShortVideoActivity2 and its viewModel.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class BarrageInputListenerImpl(
    val bean: TheaterDetailItemBean,
    val activity: ShortVideoActivity2,
    val position: String,
) : BarrageInputDialog.BarrageInputListener {

    override fun onSendClicked() {
        // Only the exact string "top" picks the title_up event name and block. Any other position,
        // including an empty one, falls to page_below. Both checks use the same test, so stat and
        // block always match.
        val stat: String = if (position=="top") {
            "page_drama_detail-title_up-send_danmu_button-click"
        } else {
            "page_drama_detail-page_below-send_danmu_button-click"
        }
        val block = if (position=="top") "title_up" else "page_below"
        val statLambda = BarrageSendStatLambda(bean, block)
        EventTracker.report(stat, pageId = "page_drama_detail", eventType = ActionType.EVENT_TYPE_CLICK, function = statLambda)
    }

    /**
     * Once a barrage is sent, the viewModel's pending jump source is consumed.
     */
    override fun onBarrageSent() {
        activity.viewModel.consumePendingJumpSource()
    }

    override fun onStatusToggled() {
        EventTracker.report(
            "page_preferred_theater-danmu_open_close_button-click",
            "page_drama_detail",
            eventType = ActionType.EVENT_TYPE_CLICK,
            function = BarrageToggleStatLambda(activity),
        )
    }

    /**
     * Keeps the unsent text on the viewModel as pendingDanmuText, replacing any earlier draft.
     */
    override fun onDraftSaved(text: String) {
        activity.viewModel.pendingDanmuText = text
    }

    override fun onDismiss() {
        // Closing the input dialog plays the paused episode on (3: the compiled call's default-argument mask).
        ShortVideoActivity2.refreshCurrentItem(activity, 3)
    }
}
