/*
 * Handles a finished-playback callback for a list item. Only when the item's bean is the
 * fragment's current recommendation and the holder binding is the recommend V2 type does it show
 * the barrage through the adapter, disable the replay button, report a show event with the theater
 * and episode numbers, and hide the barrage controller. Any other case does nothing.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.ss.ttvideoengine.TTVideoEngine
import util.Logger
import app.video.player.ListItem
import stat.db.PageInfo

class VideoFragmentCompletionHandler(
    private val videoFragment: VideoFragment,
    private val itemBinding: ItemVideoPlayBinding
) : Function2<TTVideoEngine, ListItem?, Unit> {

    override fun invoke(engine: TTVideoEngine, listItem: ListItem?) {
        // A null item or bean ends the call with no effect.
        val data = listItem?.bean ?: return
        if (data == videoFragment.currentRecommend) {
            val binding =
                videoFragment.holderBinding as? HolderPlayVideoRecommendV2Binding
            if (binding != null) {
                videoFragment.adapter?.showBarrage(binding, data)
                itemBinding.replayButton.isEnabled = false
                // 视频播放结束，上报弹窗展示事件
                EventLogger.report(
                    "pop_drama_end_view",
                    "page_preferred_theater",
                    ActionType.EVENT_TYPE_SHOW
                ){
                    put(data.parent_id, "theater_id")
                    put(data.num, "theater_number")
                    put("show", "action")
                    put(PageInfo.getPage(""), "page")
                    put("theater","parent_element_type")
                    put(data.parent_id,"parent_element_id")
                    put("theater_end_picture","element_id")
                    put(data.num,"parent_theater_number")
                }
                // Checking isShowing first means hide runs only when the barrage is on screen.
                if (videoFragment.barrageController.isShowing()) {
                    videoFragment.barrageController.hide()
                }
                Logger.e("video complete", "TTVideoEngineMyLog")
            }
        }

    }
}
