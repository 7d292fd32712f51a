/*
 * Opens the barrage input dialog for a feed item. It pauses the video, reads the player's current
 * position as the seek time, and builds BarrageInputData from the item's ids and episode number
 * plus the pending text taken from the view model. The dialog gets two lambdas: the first reports
 * a submit click event and the second a close click event, both under page_preferred_theater.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import stat.db.PageInfo

class BarrageClickHandler(private val fragment: VideoFragment) : (RecommendVideoBean) -> Unit {
    override fun invoke(bean: RecommendVideoBean) {
        // Pausing before reading currentPosition keeps the recorded seek time at the frame where
        // playback stopped while the dialog is open.
        fragment.pauseVideo()
        val seekTime = fragment.videoPlayer.currentPosition()
        // The view model's pending text is read once here and handed to the dialog as the third
        // BarrageInputData argument.
        fragment.barrageController.showInputDialog(
            fragment.childFragmentManager,
            BarrageInputData(
                bean.parent_id,
                bean.theater_id,
                fragment.viewModel.consumePendingText(),
                bean.num,
                seekTime
            ),
            {
                // The submit report carries the theater id and episode number, which the close
                // report below leaves out.
                EventLogger.report(
                    "page_preferred_theater-book_comment_submit_id-click",
                    "page_preferred_theater",
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    put(bean.parent_id, "theater_id")
                    put(bean.num, "theater_number")
                    put("recommand", "feed_channel")
                    put("theater", "content")
                    put(PageInfo.getPageName(""), "page")
                    put("click_submit_content", "action")
                    put("theater", "parent_element_type")
                    put(bean.num, "parent_theater_number")
                    put(bean.parent_id, "parent_element_id")
                    put("page_preferred_theater-book_comment_submit_id", "element_id")
                }
            },
            {
                // The close event has only fixed labels and the page name, so it cannot be tied to
                // a particular theater or episode.
                EventLogger.report(
                    "page_preferred_theater-book_comment_close_id-click",
                    "page_preferred_theater",
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    put("recommand", "feed_channel")
                    put("theater", "content")
                    put(PageInfo.getPageName(""), "page")
                    put("click_close", "action")
                    put("theater", "parent_element_type")
                    put("page_preferred_theater-book_comment_close", "element_id")
                }
            }
        )
    }
}
