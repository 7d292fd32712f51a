/*
 * Keeps a detail screen's play URLs fresh before their anti-theft links expire, with all times in
 * milliseconds. A coroutine started in init polls once a minute and calls checkExpiry once a
 * detail is loaded. checkExpiry compares earliest_expiry_time with server time and calls
 * fetchPlayUrl when forced or when under six minutes remain. fetchPlayUrl writes the new URLs into
 * the episodes, keeps them in playUrls and raises hasPlayUrls. replacePlayUrls then applies that
 * batch to a player list and clears it.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.player.VideoItem
import app.player.VideoPlayHelper
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.PlayUrlBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.lib.base_module.baseUI.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.wrapper.coroutines.await

open class ExpiryVideoBaseViewModel : BaseViewModel() {
    /**
     * Holds the last fetch coroutine so fetchPlayUrl can tell whether a request is still running.
     */
    var job: Job? = null
    /**
     * Latest fetched batch, kept until replacePlayUrls applies it; hasPlayUrls is true exactly
     * while a batch is waiting.
     */
    val playUrls: ArrayList<PlayUrlBean> = ArrayList()
    val hasPlayUrls: MutableLiveData<Boolean> = MutableLiveData(false)
    val theaterDetail: MutableLiveData<TheaterDetailBean> = MutableLiveData()

    init {
        // The first check runs after 60 s, then every 60 s. It is skipped while no detail is
        // loaded, and ends when viewModelScope is cancelled.
        viewModelScope.launch {
            delay(60000)
            while (true) {
                if (theaterDetail.value != null) {
                    checkExpiry(false)
                }
                delay(60000)
            }
        }
    }

    fun checkExpiry(isForce: Boolean) {
        theaterDetail.value?.let { detailBean ->
            val expiryTime = detailBean.earliest_expiry_time ?: 0
            val serverTime = ServerTimePresent.getServerTime()
            // Example: expiry 1,000,000 and server 700,000 leave 300,000 ms, under 360,000, so a
            // refresh follows; with 400,000 left it returns unless forced.
            val expiryLeftTime = expiryTime - ServerTimePresent.getServerTime()
            VideoPlayHelper.logMessage("播放详情：服务器时间:" + VideoPlayHelper.formatTime(serverTime))
            VideoPlayHelper.logMessage("播放详情：检查防盗链过期时间:" + VideoPlayHelper.formatTime(expiryTime))
            // 剩余过期事件 单位秒 保留两位小数点
            val expiryLeftTimeString = String.format("%.2f", expiryLeftTime / 1000f)
            VideoPlayHelper.logMessage("播放详情：检查防盗链剩余过期时间:" + "$expiryLeftTimeString" + "秒")
            // Zero means no known expiry, so even a forced call stops here.
            if (expiryTime == 0L) {
                return
            }
            // 强制刷新，或剩余不足 6 分钟时刷新
            if (!isForce && expiryLeftTime >= 360000) {
                return
            }

            fetchPlayUrl()
        }
    }

    fun fetchPlayUrl() {
        // While a fetch is active, further calls are dropped, not queued.
        job?.takeIf { it.isActive }?.let { return }
        job = viewModelScope.launch {
            // The detail is read when the coroutine runs, not when fetchPlayUrl was called.
            theaterDetail.value?.let { detailBean ->
                try {
                    val playUrlBean = TheaterRepository.getPlayUrls(detailBean.id).await()
                    val playUrlList = playUrlBean.list
                    // A null or empty result changes nothing, including the old expiry, so the
                    // next poll tries again.
                    if (playUrlList.isNullOrEmpty()) {
                        return@launch
                    }
                    // An episode matches only if the parent id equals the detail id and both id
                    // and num agree. Unmatched episodes and null videoUrl values keep the current
                    // URL.
                    detailBean.theaters.forEach { item ->
                        val matched = playUrlList.firstOrNull { playUrl ->
                            playUrl.theaterParentId == detailBean.id && playUrl.theaterId == item.id && playUrl.theaterNum == item.num
                        }
                        if (matched != null) {
                            item.son_video_url = matched.videoUrl ?: item.son_video_url
                        }
                    }
                    playUrls.clear()
                    playUrls.addAll(playUrlList)
                    hasPlayUrls.value = true
                    // The next poll measures against this new expiry; a null here turns
                    // checkExpiry into a no-op.
                    detailBean.earliest_expiry_time = playUrlBean.earliestExpiryTime
                    VideoPlayHelper.logMessage(
                        "播放详情：刷新防盗链行为完成，数量：${playUrlList.size} 过期时间: ${
                            VideoPlayHelper.formatTime(
                                detailBean.earliest_expiry_time ?: 0
                            )
                        }"
                    )
                } catch (e: Exception) {
                    // Failures are only printed; the job ends, so a later call can retry.
                    e.printStackTrace()
                }
            }
        }
    }

    fun replacePlayUrls(list: ArrayList<VideoItem>?): Boolean {
        val replaceAntiTheftLinks =
            VideoPlayHelper.replaceAntiTheftLinks(
                list,
                playUrls,
                0
            )
        // Only a successful replacement consumes the batch, so after a failed one the URLs stay
        // for another try.
        if (replaceAntiTheftLinks) {
            playUrls.clear()
            hasPlayUrls.value = false
        }
        VideoPlayHelper.logMessage("播放详情：替换列表中的播放地址:${replaceAntiTheftLinks}")
        return replaceAntiTheftLinks
    }
}
