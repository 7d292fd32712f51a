/*
 * Handles the start callback only for the video on screen: it resets the seek bar to zero with the
 * engine duration as max and refreshes both time labels.
 */
package com.jz.jzdj.ui.activity.collection

import android.util.Log
import app.player.VideoItem
import com.lib.common.util.TimeDateUtils
import com.ss.ttvideoengine.TTVideoEngine

/** 开始播放：读取时长、恢复续播位。 */
internal class PlaybackStartedListener(
	private val activity: VideoCollectionDetailsActivity
) : (TTVideoEngine, VideoItem?, Int) -> Unit {
	override fun invoke(engine: TTVideoEngine, videoItem: VideoItem?, progress: Int) {
		if (videoItem != null) {
			videoItem.bean?.let {
				// 是否是当前视频
				val isCurrent = it == activity.currentBean
				if (isCurrent) {
					activity.currentItemBinding?.seekBar?.max = engine.duration
					activity.currentItemBinding?.seekBar?.progress = 0
					activity.currentItemBinding?.currentTimeText?.text =
						TimeDateUtils.formatSeconds(0)
					activity.currentItemBinding?.maxTimeText?.text =
						TimeDateUtils.formatSeconds(engine.duration)
					Log.d("LOCAL_CONTINUE_PLAYING设进度。。。", it.toString())
					// A saved position is resumed only when it is above zero.
					if ((it.latest_watch_second) > 0) {
						Log.d("LOCAL_CONTINUE_PLAYING设进度", it.toString())
						// Seconds are scaled to the engine's unit, so 12 becomes 12000, and the
						// same value goes to playbackRecorder so its record matches the seek.
						engine.seekTo((it.latest_watch_second) * 1000, null)
						activity.playbackRecorder.recordPosition((it.latest_watch_second) * 1000)
					}
				}
			}
		}
	}
}
