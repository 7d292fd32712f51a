/*
 * Handles callbacks from the barrage input dialog for its video fragment. The toggle and send
 * buttons report click events for the preferred-theater page, tagged with the bean's parent id.
 * Typed draft text is kept in the fragment's view model until a barrage is sent. Closing the
 * dialog resumes playback.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceTracker
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import unnamed.ReportHelper

/**
 * 弹幕输入回调
 */
class ShowBarrageInputListener(
    private val bean: RecommendVideoBean,
    private val fragment: VideoFragment
) : BarrageInputDialog.BarrageInputListener {

    override fun onStatusToggled() {
        // 埋点：弹幕开关点击
        val excludedEventIds = EventTracker.excludedEventIds
        fragment.javaClass
        EventTracker.report(
            "page_preferred_theater-danmu_open_close_button-click",
            "page_preferred_theater",
            ActionType.EVENT_TYPE_CLICK,
            { val paramMap: EventTracker.ParamMap = this
                paramMap.putValue("click", "action")
                var pageSourceTracker = PageSourceTracker
                ReportHelper.addPageInfo(
                    "",
                    paramMap,
                    "page",
                    "theater",
                    "parent_element_type"
                )
                paramMap.putValue(
                    bean.parent_id,
                    "parent_element_id"
                )
                paramMap.putValue("danmu_open_close_button", "element_type")
                // The element id comes from the controller's open state at the moment the
                // parameter block runs, so it depends on whether the toggle has already been
                // applied.
                paramMap.putValue(
                    if (fragment.barrageController.isBarrageOpen()) "danmu_open" else "danmu_close",
                    "element_id"
                )
                Unit
            }
        )
    }

    override fun onDraftSaved(draft: String) {
        // The draft is stored in the view model so it outlives the dialog; onBarrageSent later
        // hands it to consumePendingText.
        fragment.viewModel.pendingText = draft
    }

    override fun onBarrageSent() {
        fragment.viewModel.consumePendingText()
    }

    override fun onDismiss() {
        // Playback resumes on every dismissal, whether or not a barrage was sent.
        fragment.resumePlaybackWithFlags(3)
    }

    override fun onSendClicked() {
        // 埋点：发送按钮点击
        val excludedEventIds = EventTracker.excludedEventIds
        fragment.javaClass
        EventTracker.report(
            "page_preferred_theater-send_danmu_button-click",
            "page_preferred_theater",
            ActionType.EVENT_TYPE_CLICK,
            { val paramMap: EventTracker.ParamMap = this
                paramMap.putValue("click", "action")
                var pageSourceTracker = PageSourceTracker
                ReportHelper.addPageInfo(
                    "",
                    paramMap,
                    "page",
                    "theater",
                    "parent_element_type"
                )
                paramMap.putValue(
                    bean.parent_id,
                    "parent_element_id"
                )
                // Unlike the toggle event, this one sets no element_type, and send_danmu_button
                // goes in as the element id.
                paramMap.putValue("send_danmu_button", "element_id")
                Unit
            }
        )
    }
}
