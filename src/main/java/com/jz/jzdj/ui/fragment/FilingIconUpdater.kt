/*
 * A progress callback that does two separate jobs. For the fragment's current bean, unless the
 * user is dragging, it moves the seek bar and the elapsed-time label. It then shows the filing
 * text and AI icon on the current binding while progress stays within the view model's filing
 * window, and clears them otherwise.
 */
package com.jz.jzdj.ui.fragment

import app.filing.FilingTextStyler
import app.player.VideoItem
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine

/**
 * 播放进度回调：更新当前 item 的进度条，并按 progress 与阈值切换备案图标显隐。
 */
class FilingIconUpdater(
    private val binding: ItemVideoPlayBinding,
    private val fragment: AiVideoFragment,
) : (TTVideoEngine, VideoItem?, Int) -> Unit {

    override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?, progress: Int) {
        val bean = videoItem?.bean ?: return
        // 只允许当前 item 更新进度条
        if (bean == fragment.currentBean && !fragment.isSeeking) {
            binding.seekBar.setProgress(progress)
            binding.currentTimeText.setText(TimeDateUtils.formatSeconds(progress))
        }

        // This part reads fragment.currentBean and currentBinding rather than the passed item, so
        // it runs for whichever item reports progress.
        fragment.currentBinding?.let { currentBinding ->
            if (!fragment.currentBean?.filing.isNullOrEmpty() && progress <= fragment.viewModel.getFilingShowMillis()) {
                FilingTextStyler.applyFilingStyle(
                    currentBinding.filingAiIcon, currentBinding.theaterIdentifierText,
                    fragment.currentBean?.filing, fragment.currentBean?.is_show_ai_icon,
                    fragment.currentBean?.is_new_filing_font,
                )
            } else {
                FilingTextStyler.applyFilingStyle(
                    currentBinding.filingAiIcon, currentBinding.theaterIdentifierText,
                    null, false, false,
                )
            }
        }
    }
}
