package com.jz.jzdj.ui.fragment

import app.player.VideoItem
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine

/**
 * Play-progress callback of the AI feed: moves the seek bar and the current-time text while the
 * user is not dragging the bar.
 */
class TimeUpdateCallback(
    private val binding: ItemVideoPlayBinding,
    private val fragment: AiVideoFragment,
) : (TTVideoEngine, VideoItem?, Int) -> Unit {

    override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?, position: Int) {
        // Only the page that is current moves the shared controls.
        if (videoItem == null || videoItem !== fragment.videoItems.getOrNull(fragment.currCurrPos)) return
        // A seek bar holds the pressed state while the user drags its thumb.
        if (binding.seekBar.isPressed) return
        binding.seekBar.progress = position
        binding.currentTimeText.text = TimeDateUtils.formatSeconds(position)
    }
}
