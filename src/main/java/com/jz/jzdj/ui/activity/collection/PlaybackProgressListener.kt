/*
 * Runs on each engine progress tick. For the current video it moves the seek bar and elapsed-time
 * text unless a drag is in progress. For any started item with a bean, it sets or clears the
 * filing label on the current item binding.
 */
package com.jz.jzdj.ui.activity.collection

import app.filing.FilingTextStyler
import app.player.VideoItem
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine

/** 播放进度更新：同步当前进度、申报显隐。 */
internal class PlaybackProgressListener(
	private val activity: VideoCollectionDetailsActivity
) : (TTVideoEngine, VideoItem?, Int) -> Unit {
	override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?, progress: Int) {
		if (videoItem != null) {
			videoItem.bean?.let {
				// 是否是当前视频
				val isCurrent = it == activity.currentBean
				if (isCurrent) {
					if (!activity.isSeeking) {
						//正在拖动时不更新
						activity.currentItemBinding?.seekBar?.progress = progress
						activity.currentItemBinding?.currentTimeText?.text =
							TimeDateUtils.formatSeconds(progress)
					}
				}
				activity.currentItemBinding?.let { b ->
					val filing = activity.currentBean?.filing
					// The label is cleared when the current bean has no filing or progress has
					// passed the view model's limit; with a limit of 5000, progress 6000 clears it
					// and 3000 shows it.
					if (filing.isNullOrEmpty() || progress > activity.viewModel.getFilingShowMillis()) {
						FilingTextStyler.applyFilingStyle(
							b.ivFilingAiIcon,
							b.tvTheaterIdentifier,
							null,
							false,
							false
						)
					} else {
						FilingTextStyler.applyFilingStyle(
							b.ivFilingAiIcon,
							b.tvTheaterIdentifier,
							activity.currentBean?.filing,
							activity.currentBean?.is_show_ai_icon,
							activity.currentBean?.is_new_filing_font
						)
					}
				}
			}
		}
	}
}
