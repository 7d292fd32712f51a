/*
 * Error callback for the video engine that logs every error. If the failing item is the current
 * one, it shows the play button. For error code -499897, it asks the view model to replace the
 * play list. If the list was replaced and the activity is resumed, it pushes the list to
 * pageHelper without autoplay. It then fetches a play URL when the current item is available.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.View
import app.player.VideoItem
import app.player.VideoPlayHelper
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error
import kotlin.jvm.functions.Function3
import utils.logWarn

internal class VideoCollectionDetailsTTPlayerError(
    private val activity: VideoCollectionDetailsActivity
) : Function3<TTVideoEngine, VideoItem?, Error?, Unit> {
    override fun invoke(mediaPlayer: TTVideoEngine, video: VideoItem?, error: Error?) {
        logWarn(error, "TTVideoEngineMyLog")
        val videoBean = video?.bean ?: return
        val currentVideo = activity.currentBean
        if (videoBean == currentVideo) {
            activity.currentItemBinding?.playImage?.visibility = View.VISIBLE
            if (error?.code == -499897) {
                val replacePlayList = activity.viewModel.replacePlayList(activity.videoItems)
                if (replacePlayList && activity.isResume) {
                    activity.pageHelper.updateList(activity.videoItems, needPlay = false)
                }
                // getOrNull tolerates a currentIndex outside the list.
                activity.videoItems.getOrNull(activity.currentIndex)?.let {
                    if (it.isAvailable()) {
                        activity.viewModel.fetchPlayUrl()
                    }
                }
            }
        } else {
            val h265Support = VideoPlayHelper.isH265Support
        }
    }
}
