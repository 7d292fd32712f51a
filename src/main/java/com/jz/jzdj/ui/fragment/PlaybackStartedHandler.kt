/*
 * Runs when playback of a video item starts. It records a watch with time zero for the bean's
 * parent_id and num. It also sets the seek bar maximum and the duration label from the engine,
 * hides the play image and starts the barrage player.
 */
package com.jz.jzdj.ui.fragment

import app.player.VideoItem
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine

class PlaybackStartedHandler(
    private val fragment: VideoFragment,
    private val binding: ItemVideoPlayBinding
): (TTVideoEngine, VideoItem?, Int) -> Unit {

    override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?, progress: Int) {
        val videoFragment = fragment
        val b = binding
        videoItem?.recommendBean?.let { bean ->
            val recommendId = bean.parent_id
            val id = bean.num
            VideoWatchPresent.recordWatch(recommendId, id, watchTime = 0)
            b.seekBar.max = engine.duration
            b.maxTimeText.text = TimeDateUtils.formatSeconds(engine.duration)
            b.playImage.visibility = android.view.View.GONE

            videoFragment.barrageController.startPlayer()

            // If the fragment is not resumed when playback starts, the playback and overlay are
            // stopped again right away, so nothing keeps playing out of view.
            if (!videoFragment.isResumed) {
                videoFragment.stopPlaybackAndOverlay()
            }
        }
    }
}
