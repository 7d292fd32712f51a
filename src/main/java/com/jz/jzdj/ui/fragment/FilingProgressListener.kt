/*
 * Handles playback progress ticks from the player engine. For the fragment's current video, it
 * moves the seek bar and current time text, unless the user is seeking. It then toggles the AI
 * filing badge on the fragment's play binding, using the current video's filing fields and the
 * view model's time limit.
 */
package com.jz.jzdj.ui.fragment

import app.filing.FilingTextStyler
import app.player.VideoItem
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine

/**
 * 播放进度更新回调。
 * 进度超过 viewModel 给定的时长后隐藏 AI 备案标识。
 */
internal class FilingProgressListener(
    private val fragment: HotVideoListFragment,
    private val binding: ItemVideoPlayBinding
) : Function3<TTVideoEngine, VideoItem?, Int, Unit> {

    override fun invoke(
        engine: TTVideoEngine,
        item: VideoItem?,
        position: Int
    ) {
        // Items without a bean are dropped here, so neither the seek bar nor the badge changes for
        // them.
        val content = item?.bean ?: return
        // 更新 UI
        if (content == fragment.currentVideo && !fragment.isSeeking) {
            binding.seekBar.progress = position
            binding.currentTimeText.text = TimeDateUtils.formatSeconds(position)
        }
        // 有备案信息且进度未超过限定值时显示 AI 备案标识，否则隐藏
        fragment.playBinding?.let { b ->
            val filing = fragment.currentVideo?.filing
            // The badge is cleared when there is no filing text or the position is strictly past
            // the limit. For example, with a limit of 5000, a tick at 5000 still shows it and a
            // tick at 5001 hides it.
            if (filing.isNullOrEmpty() || position > fragment.viewModel.getFilingShowMillis()) {
                FilingTextStyler.applyFilingStyle(
                    b.filingAiIcon, b.theaterIdentifierText, null, false, false
                )
            } else {
                FilingTextStyler.applyFilingStyle(
                    b.filingAiIcon, b.theaterIdentifierText,
                    fragment.currentVideo?.filing,
                    fragment.currentVideo?.is_show_ai_icon,
                    fragment.currentVideo?.is_new_filing_font
                )
            }
        }
    }
}
