/*
 * Reacts to a playback error by logging it. For the current recommend it also shows playImage, and
 * on error code -499897 it tries to replace the play URLs and reload the list.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import app.player.VideoItem
import app.player.VideoPlayHelper
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error
import kotlin.jvm.functions.Function3
import utils.logWarn

internal class PlayErrorHandler(
    private val fragment: VideoFragment,
    private val binding: ItemVideoPlayBinding
) : Function3<TTVideoEngine, VideoItem?, Error?, Unit> {
    override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?, error: Error?) {
        // 播放遇到错误
        logWarn(error, "TTVideoEngineMyLog")
        videoItem?.bean?.let { recommend ->
            if (recommend == fragment.currentRecommend) {
                binding.playImage.visibility = View.VISIBLE
                if (error?.code == -499897) {
                    val isSupportH265 = VideoPlayHelper.h265Support
                    // replacePlayUrls always runs here. The new sources go to the player engine
                    // only if it returns true and the fragment is resumed.
                    if ((fragment.viewModel as RecommendVideoListViewModel).replacePlayUrls(fragment.items) && fragment.isResumedState) {
                        fragment.playerEngine.setStrategySources(fragment.items, false)
                    }
                    // getOrNull returns null for an out-of-range currentIndex, so no reload is
                    // requested in that case.
                    val currentItem = fragment.items.getOrNull(fragment.currentIndex)
                    if (currentItem?.needsReload() == true) {
                        fragment.viewModel.reloadList()
                    }
                }
            } else {
                val isSupportH265 = VideoPlayHelper.h265Support
            }
        }
    }
}
