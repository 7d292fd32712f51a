/*
 * Handles playback errors. The error is always logged, but only an error on the current item shows
 * the play button again. For error code -499897 it replaces the play URLs held by the view model,
 * passes the sources back to the player when the fragment is in the foreground, and fetches a new
 * URL if the current item still needs a reload.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error
import app.player.VideoItem
import utils.logWarn

class AiVideoFragmentErrorHandler(
    private val fragment: AiVideoFragment,
    private val itemBinding: ItemVideoPlayBinding
) : (TTVideoEngine, VideoItem?, Error?) -> Unit {

    override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?, error: Error?) {
        logWarn(error, "TTVideoEngineMyLog")

        val targetBean = videoItem?.bean
        if (targetBean != null && targetBean == fragment.currentBean) {
            itemBinding.playImage.visibility = View.VISIBLE

            if (error?.code == -499897) {
                val hasPendingData = (fragment.viewModel as RecommendVideoListViewModel).replacePlayUrls(fragment.videoItems)

                if (hasPendingData && fragment.isForegroundState) {
                    fragment.playStatusManager.setStrategySources(fragment.videoItems, false)
                }
                // getOrNull yields null instead of throwing when currCurrPos is outside
                // videoItems.
                val currentItem = fragment.videoItems.getOrNull(fragment.currCurrPos)
                if (currentItem?.needsReload() == true) {
                    fragment.viewModel.fetchPlayUrl()
                }
            }
        }
    }
}
