/*
 * A progress callback for a playing item. For the fragment's current recommend, before the
 * fragment has initialized, it mirrors progress into the seek bar and the current-time label. On
 * every call that has an item binding, it restyles the filing text and AI icon. The filing is
 * shown only when the current recommend has filing text and progress has not passed the view
 * model's display duration; otherwise it is cleared.
 */
package com.jz.jzdj.ui.fragment

import app.filing.FilingTextStyler
import app.player.VideoItem
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine

class VideoFragmentFilingIconUpdater(
    private val fragment: VideoFragment,
    private val binding: ItemVideoPlayBinding
): (TTVideoEngine, VideoItem?, Int) -> Unit {

    override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?, progress: Int) {
        val videoFragment = fragment
        val b = binding
        videoItem?.recommendBean?.let { bean ->
            if (bean == videoFragment.currentRecommend && !videoFragment.hasInitialized) {
                b.seekBar.progress = progress
                b.currentTimeText.text = TimeDateUtils.formatSeconds(progress)
            }

            videoFragment.itemBinding?.let { itemBinding ->
                val currentRecommend = videoFragment.currentRecommend
                // The filing text is only shown while playback is within the allowed duration
                if (!currentRecommend?.filing.isNullOrEmpty() && progress <= videoFragment.viewModel.filingDisplayDuration()) {
                    FilingTextStyler.applyFilingStyle(
                        itemBinding.filingAiIcon,
                        itemBinding.theaterIdentifierText,
                        videoFragment.currentRecommend?.filing,
                        videoFragment.currentRecommend?.is_show_ai_icon,
                        videoFragment.currentRecommend?.is_new_filing_font
                    )
                } else {
                    // A null filing with both flags false is the cleared state used past the
                    // duration or when there is no filing.
                    FilingTextStyler.applyFilingStyle(
                        itemBinding.filingAiIcon,
                        itemBinding.theaterIdentifierText,
                        null,
                        false,
                        false
                    )
                }
            }
        }
    }
}
