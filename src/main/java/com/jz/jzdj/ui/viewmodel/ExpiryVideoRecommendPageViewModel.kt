/*
 * Runs the same link-refresh cycle for a recommendation feed. The host sets getCurPosition, and
 * both the expiry check and the id collection look only at a window of up to 20 items on each side
 * of it. checkExpiry takes the earliest positive video_expiry_time in that window. fetchPlayUrl
 * requests the window's ids that expire within six minutes, patches matching items across
 * recommendVideos, and stores the batch in recommendPlayList with recommendUpdated set.
 * replacePlayUrls applies and clears that batch.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.player.VideoItem
import app.player.VideoPlayHelper
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.PlayUrlBean
import com.jz.jzdj.data.response.RecommendVideoBean
import com.lib.common.ext.toJson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.wrapper.coroutines.await

open class ExpiryVideoRecommendPageViewModel : VideoViewModel() {
    var job: Job? = null
    val recommendPlayList = ArrayList<PlayUrlBean>()
    val recommendUpdated = MutableLiveData(false)
    val recommendVideos = ArrayList<RecommendVideoBean>()
    /**
     * The default -1 means no position, so checkExpiry and the id collection see nothing until the
     * host replaces this lambda.
     */
    var getCurPosition: () -> Int = { -1 }

    companion object {
        /**
         * 从推荐列表中收集即将过期的 theaterId
         * 扫描范围：当前 position 前后各 20 个（边界截断）
         * 判断逻辑：video_expiry_time 非 0 且 (video_expiry_time - 当前服务器时间) <= 360000ms
         * 返回去重后的 theaterId 列表
         */
        private fun ExpiryVideoRecommendPageViewModel.collectExpiringTheaterIds(): List<Int> {
            val currentPosition = getCurPosition()
            if (currentPosition < 0 || recommendVideos.isEmpty()) {
                return ArrayList()
            }
            // Window example: position 5 of 100 gives 0..25; position 90 gives 70..99; a one-item
            // feed at 0 gives 0..0.
            val start = if (currentPosition - 20 >= 0) currentPosition - 20 else 0
            val end = if (currentPosition + 20 < recommendVideos.size) currentPosition + 20 else recommendVideos.size - 1
            val serverTime = ServerTimePresent.getServerTime()
            val expiredIds = ArrayList<Int>()
            for (i in start..end) {
                val recommendItem = recommendVideos[i]
                val expiryTime = recommendItem.video_expiry_time ?: 0L
                // Already expired items count too, since a negative remainder is also <= 360000.
                if (expiryTime != 0L && expiryTime - serverTime <= 360000) {
                    expiredIds.add(recommendItem.theater_id)
                }
            }
            // Passing through a set keeps first-seen order while dropping repeats.
            return expiredIds.toSet().toList()
        }
    }

    init {
        viewModelScope.launch {
            delay(60000)
            while (true) {
                // Polling is skipped while the feed is empty; checks start 60 s after creation and
                // repeat every 60 s.
                if (recommendVideos.size > 0) {
                    // 轮询事件 判断是否当前正在播放的是否过期，如果过期则发起请求 更新防盗链
                    checkExpiry(false)
                }
                delay(60000)
            }

        }
    }

    fun checkExpiry(isForce: Boolean) {
        val currentPosition = getCurPosition()
        val expiryTime = if (currentPosition >= 0 && recommendVideos.isNotEmpty()) {
            val start = if (currentPosition - 20 >= 0) currentPosition - 20 else 0
            val end = if (currentPosition + 20 < recommendVideos.size) currentPosition + 20 else recommendVideos.size - 1
            // Long.MAX_VALUE acts as a sentinel for no positive expiry. Example: expiries 0, 500,
            // 300 give 300; all zeros give 0, which returns below.
            var earliest = Long.MAX_VALUE
            for (i in start..end) {
                val expiry = recommendVideos[i].video_expiry_time ?: 0L
                if (expiry > 0 && expiry < earliest) {
                    earliest = expiry
                }
            }
            if (earliest == Long.MAX_VALUE) 0L else earliest
        } else {
            0L
        }
        val serverTime = ServerTimePresent.getServerTime()
        val expiryLeftTime = expiryTime - serverTime
        VideoPlayHelper.logMessage("推荐：服务器时间:" + VideoPlayHelper.formatTime(serverTime))
        VideoPlayHelper.logMessage("推荐：检查防盗链的过期时间:" + VideoPlayHelper.formatTime(expiryTime))
        VideoPlayHelper.logMessage("推荐：检查防盗链的剩余过期时间:" + expiryLeftTime)
        // With no window or no expiry, even a forced call does nothing.
        if (expiryTime == 0L) {
            return
        }
        // 强制刷新，或剩余不足 6 分钟时刷新
        if (!isForce && expiryLeftTime >= 360000) {
            return
        }

        fetchPlayUrl()
    }

    fun fetchPlayUrl() {
        // While a fetch is active, new calls are dropped.
        job?.takeIf { it.isActive }?.let { return }
        job = viewModelScope.launch {
            try {
                // Ids come from the window when the coroutine runs. A forced call with nothing
                // near expiry can send an empty list.
                val theaterIds = collectExpiringTheaterIds()
                val playUrlBean = TheaterRepository.getPlayUrls(
                    theaterIds = theaterIds,
                ).await()
                val playUrlList = playUrlBean.list
                if (playUrlList.isNullOrEmpty()) {
                    return@launch
                }
                // Matching covers the whole feed, not just the window: theater_id to
                // theaterParentId, parent_id to theaterId, num to theaterNum. Unmatched items keep
                // their URL.
                recommendVideos.forEach { item ->
                    val matched = playUrlList.firstOrNull { playUrl ->
                        item.theater_id == playUrl.theaterParentId && item.parent_id == playUrl.theaterId && item.num == playUrl.theaterNum
                    }
                    if (matched != null) {
                        item.video_url = matched.videoUrl ?: item.video_url
                    }
                }
                recommendPlayList.clear()
                recommendPlayList.addAll(playUrlList)
                recommendUpdated.value = true
                // earliestExpiryTime is only logged; the items' video_expiry_time values are not
                // changed here.
                val earliestExpiryTime = playUrlBean.earliestExpiryTime ?: 0
                VideoPlayHelper.logMessage("推荐：刷新防盗链成功 请求数量为${theaterIds.size} 返回${playUrlList.size}:"
                        + "到期时间为 " + VideoPlayHelper.formatTime(earliestExpiryTime))
                if (playUrlList.size < theaterIds.size) {
                    val msg = "推荐：防盗链刷新结果异常，请求数量为${theaterIds.size} 返回${playUrlList.size},ids:" + theaterIds.toJson()
                    Throwable(msg)
                }
            } catch (e: Exception) {
                // Errors are only printed, leaving the job inactive so the next poll can retry.
                e.printStackTrace()
            }
        }
    }

    fun replacePlayUrls(list: ArrayList<VideoItem>?): Boolean {
        val replaceAntiTheftLinks =
            VideoPlayHelper.replaceAntiTheftLinks(list, recommendPlayList, 1)
        // Only a successful replacement clears the batch and resets recommendUpdated; otherwise it
        // is kept for a later call.
        if (replaceAntiTheftLinks) {
            recommendPlayList.clear()
            recommendUpdated.value = false
        }
        VideoPlayHelper.logMessage("推荐：替换播放列表的链接：${replaceAntiTheftLinks}")
        return replaceAntiTheftLinks
    }
}
