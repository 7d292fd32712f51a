/*
 * Handles a playback error for a list item. For the current item it hides the play button and
 * shows the cover. For one engine error code it also refreshes paging and refetches the play URL
 * of an ad item.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error
import app.video.player.ListItem
import app.video.player.VideoSourceFactory
import utils.Logger
import utils.hide
import utils.show

/**
 * 视频错误处理器
 */
class VideoErrorHandler(
    private val activity: ShortVideoActivity2
) : Function3<TTVideoEngine, ListItem?, Error?, Unit> {

    override fun invoke(engine: TTVideoEngine, item: ListItem?, error: Error?) {
        if (item == null) return
        val detailItem = item.detailItem
        if (detailItem == null) return
        Logger.d(error, "TTVideoEngineMyLog")
        if (detailItem == activity.currentItem) {
            activity.currentItemBinding!!.playImage.hide()
            activity.currentItemBinding!!.ivCover.show()
            
            // Only this error code triggers recovery; a null error only resets the views above.
            if (error != null && error.code == -499897) {
                val strategySource = VideoSourceFactory.sourceType
                // Paging is updated only while more data can load and the activity is resumed.
                if (activity.viewModel.hasMoreData(activity.playItems)
                    && activity.isResume
                ) {
                    activity.pageTracker.update(activity.playItems, false)
                }
                val playItems = activity.playItems
                val adItem = playItems.getOrNull(activity.currentPosition)
                if (adItem?.isAdItem() == true) {
                    activity.viewModel.fetchPlayUrl()
                }
            }
        } else {
            val strategySource = VideoSourceFactory.sourceType
        }
    }
}
