/*
 * Reacts to the end of playback. When the finished item is the one on screen and its binding is
 * the recommend holder, it shows the end overlay, disables the seek bar, reports a show event and
 * closes any open barrage report popup. Items that are not current, and other binding types, are
 * left alone.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.ss.ttvideoengine.TTVideoEngine
import app.player.VideoItem
import utils.logWarn

class AiVideoFragmentCompletionHandler(
    private val fragment: AiVideoFragment,
    private val itemBinding: ItemVideoPlayBinding
) : (TTVideoEngine, VideoItem?) -> Unit {

    override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?) {
        val targetBean = videoItem?.bean
        // Comparing against the fragment's current bean makes a late completion from an item
        // already scrolled away do nothing.
        if (targetBean != null && targetBean == fragment.currentBean) {
            val binding = fragment.currentItemBinding
            if (binding is HolderPlayVideoRecommendV2Binding) {
                fragment.adapter?.showOverlay(binding, targetBean)
                itemBinding.seekBar.isEnabled = false

                EventTracker.report(
                    "pop_drama_end_view",
                    "page_ai_theater",
                    ActionType.EVENT_TYPE_SHOW,
                    AiVideoFragmentTheaterEndReport(targetBean)
                )

                if (BarragePlayController.isPopupShowing) {
                    BarragePlayController.dismissReportPopup()
                }
                logWarn("video complete", "TTVideoEngineMyLog")
            }
        }
    }
}
