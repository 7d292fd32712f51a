/*
 * Switches the fragment to the item at a position and starts or schedules its playback, acting
 * only while that position is still the current one. For type 0 items it binds the item's surface
 * to the player, updates the music notification, attaches the container, applies the play URL and
 * preloads neighbours. When the switch is user triggered, these content steps wait for a delayed
 * task. For type 1 items it points lastVideoManager at the position and consumes the idle jump and
 * countdown flags.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.VideoWatchPresent
import app.fragment.callback.AiDelayedTask
import utils.logVerbose

/**
 * 切换到指定position并播放
 * @param position 目标位置
 * @param isUserTriggered true 时延迟展示内容，内容就绪后再更新通知；false 时立即更新通知并展示
 */
suspend fun AiVideoFragment.changePageAndPlay(position: Int, isUserTriggered: Boolean) {
    // Drops a late call after currentPosition has moved on, e.g. a switch to 4 finishing after the
    // user reached 5.
    if (position != currentPosition) return
    if (videoItems.size <= position) return
    val item = videoItems.getOrNull(position) ?: return
    currentBean = item.bean

    when (item.type) {
        0 -> {
            syncCurrentBinding()
            val targetMusic = currentBean
            val updateMusicNotification = {
                PlayerNotificationManager.updateState(
                    videoId = targetMusic?.parent_id,
                    episode = targetMusic?.num,
                    coverUrl = targetMusic?.cover_url,
                    title = targetMusic?.title
                )
            }
            if (!isUserTriggered) {
                updateMusicNotification()
            }
            // Falls back to -1 when the bean or its parent_id is null.
            val newPid = currentBean?.parent_id ?: -1
            VideoWatchPresent.recordWatchTabIdIfNeed(newPid)
            val normal = loadItemBinding(position) ?: return
            if (isPlayerReady) {
                playerEngine.setCurrentSurface(normal.itemSurface, "pos=$position pid=${currentBean?.parent_id}")
            }
            if (isUserTriggered) {
                syncPositionTag(position)
                // Set only while prefetchAround runs and cleared right after.
                suppressAutoScroll = true
                prefetchAround(position)
                suppressAutoScroll = false
                preloadAround(position)
                val onContentReady = {
                    updateMusicNotification()
                    attachContainer(normal.clContainer)
                    applyPlayUrl(item.bean)
                    refreshInfoPanel(targetMusic)
                    if (pendingPosition == position) {
                        pendingPosition = -1
                        startPlayAt(position)
                    }
                }
                // Removing the earlier task means only the latest switch runs onContentReady;
                // startPlayAt then runs only if pendingPosition still equals this position, and
                // resetting it to -1 makes that happen once.
                pendingDelayTask?.let { binding.root.removeCallbacks(it) }
                val delayTask = AiDelayedTask(this, position, onContentReady)
                pendingDelayTask = delayTask
                pendingDelayPosition = position
                binding.root.postDelayed(delayTask, delayMillis)
            } else {
                attachContainer(normal.clContainer)
                applyPlayUrl(item.bean)
                refreshInfoPanel(currentBean)
                syncPositionTag(position)
                prefetchAround(position)
                preloadAround(position)
            }
        }

        1 -> {
            lastVideoManager?.let {
                it.targetPosition = position
                it.isTargetSet = true
            }
            syncPositionTag(position)
            logVerbose(
                "processLogicWhenIdle mNeedJumpNextPositionWhenIdle=$mNeedJumpNextPositionWhenIdle, mNeedAutoJumpCountdownWhenIdle=$mNeedAutoJumpCountdownWhenIdle, mCurrentPosition=$currentPosition",
                "ShortVideoActivity2"
            )
            if (mNeedJumpNextPositionWhenIdle) {
                jumpToNextPosition(currentPosition)
            }
            // Both flags are cleared whether or not they were set, so each request acts at most
            // once per idle pass.
            mNeedJumpNextPositionWhenIdle = false
            if (mNeedAutoJumpCountdownWhenIdle) {
                startAutoJumpCountdown()
            }
            mNeedAutoJumpCountdownWhenIdle = false
        }
    }
}
