/*
 * Handles player errors for the fragment's current video by showing the play button; errors for
 * other items change nothing. Error code -499897 triggers a play-list replacement and, when
 * needed, a new play URL fetch.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import app.player.VideoItem
import app.player.VideoPlayHelper
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error

/**
 * 播放错误回调。
 * 错误码 -499897 时刷新播放列表，必要时重新加载。
 */
internal class PlayErrorListener(
    private val fragment: HotVideoListFragment,
    private val binding: ItemVideoPlayBinding
) : Function3<TTVideoEngine, VideoItem?, Error?, Unit> {

    override fun invoke(engine: TTVideoEngine, item: VideoItem?, error: Error?) {
        val content = item?.bean ?: return
        if (content == fragment.currentVideo) {
            binding.playImage.visibility = View.VISIBLE
            if (error?.code == -499897) {
                // The engine receives the list again only when the view model reports a
                // replacement and the fragment is resumed.
                if (fragment.viewModel.replacePlayList(fragment.videoItems) && fragment.isResumed) {
                    fragment.playerEngine.setStrategySources(fragment.videoItems, false)
                }
                // getOrNull turns an out-of-range currentPosition into null, which skips the fetch
                // instead of throwing.
                val current = fragment.videoItems.getOrNull(fragment.currentPosition)
                if (current?.needsReload() == true) {
                    fragment.viewModel.fetchPlayUrl()
                }
            }
        } else {
            // 非当前视频的错误，忽略
            val isH265 = VideoPlayHelper.h265Support
        }
    }
}
