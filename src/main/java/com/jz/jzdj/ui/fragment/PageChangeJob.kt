/*
 * Switches playback to a position. It stops unless the position still equals currentIndex and is
 * in range. It then stores the item's bean as currentRecommend and branches on type. Type 1 marks
 * the cache manager's pending position and settles the deferred skip and countdown flags. Type 0
 * stops the ad auto jump, saves the recommend id, binds the player surface and plays. With a
 * transition it plays first and posts the UI work after playDelayMillis; without one it updates
 * the UI first. Other types only set currentRecommend.
 */
package com.jz.jzdj.ui.fragment

import utils.logVerbose
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.VideoWatchPresent
import app.fragment.callback.VideoDelayedTask

/**
 * 切换到指定位置并播放视频。
 * 此方法负责处理页面切换的核心逻辑，包括状态更新、播放器调度、预缓存、延迟处理以及 UI 同步。
 *
 * @param position 目标页面位置索引
 * @param withTransition true: 先播放，界面延迟更新；false: 直接更新界面并播放
 */
internal suspend fun VideoFragment.changePageAndPlayJob(position: Int, withTransition: Boolean) {
    // A job whose position is no longer currentIndex returns without doing anything.
    if (position != currentIndex) return
    if (position >= items.size) return
    val item = items.getOrNull(position) ?: return
    currentRecommend = item.bean

    if (item.type == 1) {
        cacheManager?.let { manager ->
            manager.applyPosition = position
            manager.pendingApply = true
        }
        prefetchCacheAround(position)

        logVerbose("processLogicWhenIdle mNeedJumpNextPositionWhenIdle=$autoPlayEnabled, mNeedAutoJumpCountdownWhenIdle=$hasPendingRefresh, mCurrentPosition=$currentIndex", "ShortVideoActivity2")

        // 处理空闲时等待中的跳转和倒计时
        if (autoPlayEnabled) {
            skipEmptyAdItem(currentIndex)
        }
        // The skip flag is cleared whether or not it was set, so a pending skip runs at most once.
        autoPlayEnabled = false

        if (hasPendingRefresh) startAdAutoJump()
        hasPendingRefresh = false
    } else if (item.type == 0) {
        stopAdAutoJump()

        val bean = currentRecommend

        val updateNotification: () -> Unit = {
            PlayerNotificationManager.updateState(
                albumId = bean?.parent_id,
                index = bean?.num,
                coverUrl = bean?.cover_url,
                title = bean?.title,
            )
        }

        if (!withTransition) {
            // With a transition, the notification update runs inside the delayed action instead.
            updateNotification()
        }

        // When there is no current recommend, -1 is saved.
        val recommendId = currentRecommend?.parent_id ?: -1
        VideoWatchPresent.saveLastRecommendTheaterId(recommendId)

        // 预绑定播放器到新的 Surface
        val binding = getCurrentBinding(position) ?: return
        // If no binding exists for the position, the function has already returned after saving
        // the id, so nothing plays.
        if (isVideoPlayEnabled) {
            playerEngine.setCurrentSurface(
                binding.itemSurface,
                "pos=$position pid=${currentRecommend?.parent_id}"
            )
        }

        // ==========================================
        // 分支一：先播放，界面延迟更新
        // ==========================================
        if (withTransition) {
            prefetchCacheAround(position)
            // deferPlay is true only while playVideoAt runs.
            deferPlay = true
            playVideoAt(position)
            deferPlay = false

            preloadNeighborVideos(position)
            // 延迟处理 UI 更新
            val action = {
                updateNotification()
                attachItemBindingToLayout(binding.clContainer)
                updateShowFirstBadge(item.bean)
                updateContentLabel(bean)

                // 检查是否需要立即加载弹幕
                if (pendingPlayPosition == position) {
                    // pendingPlayPosition is reset before loading, so the barrage loads once for
                    // this position.
                    pendingPlayPosition = -1
                    loadBarrage(position)
                }
            }

            // 移除旧的等待任务
            pendingRunnable?.let { getBinding().root.removeCallbacks(it) }

            // The earlier task was removed first, so at most one delayed update stays queued;
            // pendingPlayIndex records its position.
            val delayedTask = VideoDelayedTask(this, position, action)
            pendingRunnable = delayedTask
            pendingPlayIndex = position

            // 延迟执行界面更新
            getBinding().root.postDelayed(delayedTask, playDelayMillis)

        } else {
            // ==========================================
            // 分支二：直接更新界面并播放
            // ==========================================

            attachItemBindingToLayout(binding.clContainer)
            updateShowFirstBadge(item.bean)
            // Unlike the delayed branch, this reads currentRecommend at call time rather than the
            // bean captured earlier.
            updateContentLabel(currentRecommend)

            prefetchCacheAround(position)
            playVideoAt(position)
            preloadNeighborVideos(position)
        }
    }
}
