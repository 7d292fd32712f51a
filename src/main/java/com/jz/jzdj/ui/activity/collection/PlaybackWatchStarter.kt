/*
 * Runs for every started item with a bean, not only the current one. It stores the item as
 * lastStartedVideo, reports the watch with source 3, updates the duration and hides the play icon.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.View
import app.player.VideoItem
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine

/** 播放开始：上报观看记录、同步时长、隐藏播放图标。 */
internal class PlaybackWatchStarter(
	private val activity: VideoCollectionDetailsActivity
) : (TTVideoEngine, VideoItem?, Int) -> Unit {
	override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?, progress: Int) {
		if (videoItem != null) {
			videoItem.bean?.let {
				activity.lastStartedVideo = it
				VideoWatchPresent.startWatchVideo(
					it.parent_id,
					it.num,
					source = 3
				)
				activity.currentItemBinding?.seekBar?.max = engine.duration
				activity.currentItemBinding?.maxTimeText?.text =
					TimeDateUtils.formatSeconds(engine.duration)
				activity.currentItemBinding?.playImage?.visibility = View.GONE
				// This is skipped while isResume is true; otherwise restartPlaybackIfResubscribed
				// runs after the UI updates above.
				if (!activity.isResume) {
					activity.restartPlaybackIfResubscribed()
				}
			}
		}
	}
}
