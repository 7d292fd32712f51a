/*
 * Handles playback completion from the video engine. It acts only when the finished item's bean
 * equals the fragment's current bean and the current holder is a
 * HolderPlayVideoRecommendV2Binding. It then shows barrages through the adapter, disables the
 * replay button, reports the end-view show event, hides the barrage player if it is showing and
 * logs the completion.
 */
package com.jz.jzdj.ui.fragment

import app.video.player.ListItem
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.ss.ttvideoengine.TTVideoEngine
import stat.db.PageInfo
import util.Logger

class AiVideoCompleteCallback(
    private val fragment: AiVideoFragment,
    private val binding: ItemVideoPlayBinding
) : Function2<TTVideoEngine, ListItem?, Unit> {

    override fun invoke(
        ttVideoEngine: TTVideoEngine,
        videoItem: ListItem?
    ) {
        if (videoItem?.bean != null) {
            val item = videoItem.bean!!
            // Completions for any bean other than currentBean are ignored, so nothing changes on
            // screen for a video that is no longer current.
            if (item == fragment.currentBean) {
                val holderBinding = fragment.holderBinding as? HolderPlayVideoRecommendV2Binding
                if (holderBinding != null) {
                    fragment.adapter?.showBarrage(holderBinding, item)
                    binding.replayButton.isEnabled = false
                    // parent_id is sent both as theater_id and as parent_element_id, and num as
                    // both theater_number and parent_theater_number.
                    EventLogger.reportShow("pop_drama_end_view", "page_ai_theater", ActionType.EVENT_TYPE_SHOW) {
                        put(item.parent_id, "theater_id")
                        put(item.num, "theater_number")
                        put("show", "action")
                        put(PageInfo.of(""), "page")
                        put("theater", "parent_element_type")
                        put(item.parent_id, "parent_element_id")
                        put("theater_end_picture", "element_id")
                        put(item.num, "parent_theater_number")
                    }
                    if (BarragePlayController.isShowing()) {
                        BarragePlayController.hide()
                    }
                    Logger.log("video complete", "TTVideoEngineMyLog")
                }
            }
        }
    }

}
