/*
 * Loads the barrage list for a position and hands it to the barrage player. It then moves the
 * player to the current playback time, and starts it only when barrages are enabled and the engine
 * is playing.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.ss.ttvideoengine.TTVideoEngine

internal suspend fun loadBarrage(activity: ShortVideoActivity2, position: Int) {
    val barrageList = (activity.viewModel as ShortVideoViewModel).loadBarrage(position)
    activity.barrageController.player.updatePlayerData(barrageList)
    // The seek runs before the start check, so the barrage position follows the video even when it
    // is not started here.
    val playPosition = activity.pageTracker.getCurrentPlaybackTime().toLong()
    activity.barrageController.player.seekPlayer(playPosition)
    // 只有在弹幕开关开启且视频播放时才启动弹幕
    if (activity.barrageController.isBarrageEnabled() && activity.pageTracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING) {
        activity.barrageController.player.startPlayer()
    }
}
