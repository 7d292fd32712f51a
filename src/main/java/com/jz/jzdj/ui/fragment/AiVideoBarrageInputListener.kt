/*
 * Connects the barrage input dialog's callbacks to the AI video fragment. Clicks on the send
 * button and on the on/off toggle become tracking events for the AI theater page, built from the
 * current video bean. The unsent draft is kept in the view model's pendingText and consumed once a
 * barrage has gone out.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class AiVideoBarrageInputListener(
    private val bean: RecommendVideoBean,
    private val fragment: AiVideoFragment
) : BarrageInputDialog.BarrageInputListener {

    override fun onSendClicked() {
        EventTracker.report(
            "page_preferred_theater-send_danmu_button-click",
            "page_ai_theater",
            ActionType.EVENT_TYPE_CLICK,
            SendStatReport(bean)
        )
    }

    override fun onBarrageSent() {
        fragment.viewModel.consumePendingText()
    }

    override fun onStatusToggled() {
        EventTracker.report(
            "page_preferred_theater-danmu_open_close_button-click",
            "page_ai_theater",
            ActionType.EVENT_TYPE_CLICK,
            ToggleStatReport(bean, fragment)
        )
    }

    /**
     * The draft lives on the view model, not in the dialog, so it can be restored later;
     * onBarrageSent clears it through consumePendingText.
     */
    override fun onDraftSaved(draft: String) {
        fragment.viewModel.pendingText = draft
    }

    override fun onDismiss() {
        // Closing the dialog resumes the recommend page (3 was the both-defaults mask of resumeRecommend).
        fragment.resumeRecommend()
    }
}
