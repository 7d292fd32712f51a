/*
 * Loads barrage data for a position and syncs the barrage player to the video's current progress.
 * It starts the barrage player only when barrage is enabled and the video is playing.
 */
package com.jz.jzdj.ui.fragment

/**
 * 为当前视频加载弹幕数据并启动播放。
 */
internal suspend fun HotVideoListFragment.loadBarrageAndStart(position: Int) {
    val data = viewModel.loadBarrage(position)
    barrageController.updatePlayerData(data)
    // 更新当前弹幕播放时间
    val currentTime = playerEngine.getProgressMillis()
    barrageController.seekPlayer(currentTime.toLong())
    if (barrageController.isBarrageEnabled() && playerEngine.isPlaying()) {
        barrageController.startPlayer()
    }
}
