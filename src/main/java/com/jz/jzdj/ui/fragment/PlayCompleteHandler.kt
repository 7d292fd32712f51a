/*
 * Handles the end of playback for a list item. It acts only when the finished item's bean equals
 * the fragment's current recommend and the current holder is a recommend V2 binding. In that case
 * it shows the adapter's overlay, disables the seek bar, reports a show event and closes any open
 * barrage report popup. In every other case it does nothing.
 */
package com.jz.jzdj.ui.fragment

import app.player.VideoItem
import app.log.PageSourceTracker
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.ss.ttvideoengine.TTVideoEngine
import kotlin.jvm.functions.Function2
import utils.logWarn

// 播放完成
internal class PlayCompleteHandler(
    private val fragment: VideoFragment,
    private val binding: ItemVideoPlayBinding
) : Function2<TTVideoEngine, VideoItem?, Unit> {
    override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?) {
        videoItem?.bean?.takeIf { it == fragment.currentRecommend }?.let { recommend ->
            (fragment.holderBinding as? HolderPlayVideoRecommendV2Binding)?.let {
                fragment.adapter?.showOverlay(it, recommend)
                // Nothing in this handler turns the seek bar back on.
                binding.seekBar.isEnabled = false
                EventTracker.report(
                    "pop_drama_end_view", "page_preferred_theater",
                    ActionType.EVENT_TYPE_SHOW
                ) {
                    putValue(recommend.parent_id, "theater_id")
                    putValue(recommend.num, "theater_number")
                    putValue("show", "action")
                    putValue(PageSourceTracker.getPageSource(""), "page")
                    putValue("theater", "parent_element_type")
                    putValue(recommend.parent_id, "parent_element_id")
                    putValue("theater_end_picture", "element_id")
                    // Here the episode number goes under parent_theater_number, while the follow
                    // click report puts it under element_args-theater_number.
                    putValue(recommend.num, "parent_theater_number")
                }

                if (fragment.barrageController.isPopupShowing()) {
                    fragment.barrageController.dismissReportPopup()
                }
                logWarn("video complete", "TTVideoEngineMyLog")
            }
        }
    }
}
