/*
 * Handles a player error for ShortVideoActivity2. The error is logged for any item with an
 * episode. Only when that episode is the one on screen are the icons set to paused, and only for
 * error code -499897 are play URLs replaced and a new URL fetched.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error
import app.player.VideoItem
import utils.hide
import utils.logWarn
import utils.show

internal class PlayerErrorHandler(private val activity: ShortVideoActivity2) :
    Function3<TTVideoEngine, VideoItem?, Error?, Unit> {
    override fun invoke(
        engine: TTVideoEngine,
        vo: VideoItem?,
        error: Error?
    ) {
        if (vo == null) return

        vo.episode?.let { episode ->

            logWarn(error, tag = "TTVideoEngineMyLog")
            if (episode == activity.currentItem) {
                activity.itemVideoPlayBinding!!.playImage.show()
                activity.itemVideoPlayBinding!!.pauseImage.hide()

                // Any other code, or a null error, ends the call after the icon change.
                when (error?.code) {
                    -499897 -> {
                        // pageTracker gets the new sources only when replacePlayUrls returns true
                        // and the activity is resumed.
                        if (activity.viewModel.replacePlayUrls(activity.playItems)) {
                            if (activity.isResume) {
                                activity.pageTracker.updateSources(activity.playItems, false)
                            }
                        }
                        // getOrNull returns null instead of throwing for an out-of-range
                        // currentPosition. fetchPlayUrl runs only for a playable item there,
                        // whether or not URLs were replaced.
                        val targetItem = activity.playItems.getOrNull(activity.currentPosition)
                        if (targetItem?.isPlayable() == true) {
                            activity.viewModel.fetchPlayUrl()
                        }
                    }
                }
            }
        }
    }
}
