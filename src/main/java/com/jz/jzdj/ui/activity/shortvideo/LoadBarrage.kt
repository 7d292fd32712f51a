package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel

internal suspend fun loadBarrage(activity: ShortVideoActivity2, position: Int) {
    val barrageList = (activity.viewModel as ShortVideoViewModel).loadBarrageList(position)
    activity.barrageController.player.updatePlayerData(barrageList)
    // Seek the new barrage data to the current play position so it lines up with the video.
    val playPosition = activity.pageTracker.getPlayPosition()
    activity.barrageController.player.seekPlayer(playPosition)
    // 只有在弹幕开关开启且视频播放时才启动弹幕
    if (activity.barrageController.isBarrageEnabled() && activity.pageTracker.isPlaying()) {
        activity.barrageController.player.startPlayer()
    }
}
