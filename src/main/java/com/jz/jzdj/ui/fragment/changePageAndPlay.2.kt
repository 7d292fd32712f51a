/*
 * Makes the page at position the playing page of the hot-video feed. It records that item's bean
 * as currentVideo and updates the tag label, the player notification and the saved last
 * recommended theater id. It then moves the shared player view into that page's container, picks
 * whether the description area shows, and preloads the current and neighbouring items before
 * starting playback. It returns early if position is not currentPosition, is out of range or has
 * no bound view. currentPosition is checked at entry and again before playback starts.
 */
package com.jz.jzdj.ui.fragment

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import app.player.VideoPlayHelper
import app.misc.VideoPreloader

/**
     * 切换当前页并播放视频
     */
    suspend fun HotVideoListFragment.changePageAndPlay(position: Int) {
        // 位置已不是当前页时不做处理
        if (position != currentPosition) return
        // 检查边界
        val itemCount = videoItems.size
        // Rejects positions at or beyond the size: position 5 with 5 items returns here. A
        // negative position passes, but getOrNull below returns null for it.
        if (itemCount <= position) return

        // 获取要播放的视频对象
        val videoItem = videoItems.getOrNull(position) ?: return
        val currentVideo = videoItem.bean
        // Set before the binding lookup, so currentVideo changes even if the method later returns
        // for lack of a binding.
        this.currentVideo = currentVideo
        // 更新当前剧标签
        if (currentVideo != null) {
            setupTagController().setTagView(this@changePageAndPlay.playBinding?.virtualTagText)
            // The tag key joins theater_id and the episode number with an underscore: theater 12,
            // episode 3 gives 12_3.
            setupTagController().showForItem(
                "${currentVideo.theater_id}_${currentVideo.num}",
                currentVideo.content_temp_label
            )
        }
        // 更新播放通知
        PlayerNotificationManager.updateState(
            this@changePageAndPlay.currentVideo?.parent_id,
            this@changePageAndPlay.currentVideo?.num,
            this@changePageAndPlay.currentVideo?.cover_url,
            this@changePageAndPlay.currentVideo?.title
        )

        // -1 is saved when there is no current video or its parent id is null.
        VideoWatchPresent.saveLastRecommendTheaterId(
            this@changePageAndPlay.currentVideo?.parent_id ?: -1
        )

        // 获取对应页面的绑定对象
        val binding =
            getCurrBinding<ItemFindHotVideosV2Binding>(position) ?: return

        // 获取播放器容器
        val playerContainer = binding.clContainer

        // 将播放绑定移入当前容器
        playBinding?.run {
            // 重置进度条
            playImage.visibility = View.GONE
            seekBar.progress = 0

            // Flushes pending data-binding changes so the hidden image and zeroed progress apply
            // before the view moves. The root is then detached from its old parent, since a view
            // that has a parent cannot be added to another.
            executePendingBindings()

            // 先从原父布局移除
            (root.parent as ViewGroup?)?.removeView(root)

            // 再添加到当前容器
            playerContainer.addView(root)

        }
        // 任一简介有内容时显示简介区域
        if (currentVideo?.top_desc.isNullOrEmpty()) {
            // The description area is hidden only when both top_desc and num7uv_person_desc are
            // null or empty.
            if (currentVideo?.num7uv_person_desc.isNullOrEmpty()) {
                setTopDescVisible(false)
            } else {
                setTopDescVisible(true)
            }
        } else {
            setTopDescVisible(true)
        }

        //预加载
        videoItems.getOrNull(position)?.apply {
            // The current, next and previous items are each preloaded through their source and
            // their url. getOrNull skips neighbours past either end, so position 0 preloads no
            // previous item.
            source?.run {
                VideoPlayHelper.preloadSource(this)
            }
            VideoPreloader.preloadVideo(context, url)
        }
        videoItems.getOrNull(position + 1)?.apply {
            source?.run {
                VideoPlayHelper.preloadSource(this)
            }
            VideoPreloader.preloadVideo(context,url)
        }

        videoItems.getOrNull(position - 1)?.apply {
            source?.run {
                VideoPlayHelper.preloadSource(this)
            }
            VideoPreloader.preloadVideo(context,url)
        }

        Log.e("playVideo", "playVideo$position")
        // Second check of currentPosition, after the preloads, so playback starts only if this
        // page is still current.
        if (position == currentPosition) {
            // 初始化当前视图
            refreshCurrentItem()

            val currentVideoItem = videoItems.getOrNull(position)
            currentVideoItem?.run {
                // 开始播放当前视频
                if (source != null) {
                    // Items without a source are neither played nor given barrage. setVideo runs
                    // whether or not the page is visible, but resume runs only when isPageVisible
                    // is true.
                    playerEngine.setVideo(currentVideoItem, true)

                    // 如果页面当前可见，立即恢复播放
                    if (isPageVisible) {
                        playerEngine.resume()
                    }
                    loadBarrage(position)
                }
            }
        }
    }
