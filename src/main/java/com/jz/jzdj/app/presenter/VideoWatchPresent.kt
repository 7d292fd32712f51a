/*
 * Tracks short-drama viewing in one shared object: it keeps the last watched episode in user
 * preferences and a LiveData, counts watch seconds while an episode plays, and reports show and
 * view-duration events. startWatchVideo finds or creates a stat bean keyed by source, theater id
 * and episode number, marks it playing and launches a coroutine that adds one second per tick.
 * stopWatchVideo removes that bean and clears its flag; the coroutine then reports the total. For
 * source 1 it also keeps per-theater totals in a lazily loaded map of at most 100 entries, saved
 * as a snapshot on a single background thread. While the user's new-theater job is unfinished,
 * watch time of beans marked new is also summed per user and day and stored in preferences.
 */
package com.jz.jzdj.app.presenter

import android.text.TextUtils
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import app.misc.VideoWatchInfo
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.VideoWatchStatBean
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.User
import com.lib.common.ext.gson
import com.lib.common.ext.mainScope
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import java.util.concurrent.Executors
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.logWarn

object VideoWatchPresent {
    val scope = autoCatchMainScope

    var watchDramaInfoLiveData = MutableLiveData<WatchDramaInfo>()

    /**
     * Despite the name, true means the saved record has not been read yet; getWatchDramaLiveData
     * sets it to false on its first call, so preferences are read only once.
     */
    private var recordInfoLoaded = true

    /**
     * Set before parsing, so a failed parse is not retried and the map simply starts empty.
     */
    private var mapLoaded = false

    /**
     * Keyed by theater id; eviction in startWatchVideo picks the smallest updateTime, not the
     * insertion order.
     */
    private val watchTimeMap: LinkedHashMap<Int, WatchVideoTotalTimeInfo> = LinkedHashMap()

    /**
     * Created on the first save; with a single thread, snapshots are written in the order they are
     * submitted.
     */
    private val saveExecutor = lazy {
        Executors.newSingleThreadExecutor(SaveThreadFactory())
    }

    /**
     * Read once when the object is first used, with 0 as the default; the cast expects an Int in
     * global preferences.
     */
    var lastRecommendTheaterId = SPUtils.getGlobal(0, "last_recommend_theater_id") as Int

    /** Whether the last-watch popup may show; null until a screen decides (counts as visible). */
    val lastWatchVisible = MutableLiveData<Boolean?>()

    /** The last watched drama (the record kept by recordLastVideoState). */
    fun lastWatchRecord(): MutableLiveData<WatchDramaInfo> = getWatchDramaLiveData()

    /**
     * Publishes the stored record only when both vid and dramaId are non-zero; a parse error is
     * printed and the LiveData keeps whatever value it already had. Later calls return the same
     * LiveData without reading preferences again.
     */
    fun getWatchDramaLiveData(): MutableLiveData<WatchDramaInfo> {
        if (recordInfoLoaded) {
            recordInfoLoaded = false
            val str = SPUtils.getUser("", "record_watch_info") as String
            if (!TextUtils.isEmpty(str)) {
                try {
                    val info = gson.fromJson(str, WatchDramaInfo::class.java)
                    if (info.vid != 0 && info.dramaId != 0) {
                        watchDramaInfoLiveData.value = info
                        WidgetManager.notifyHistoryWidgetUpdate()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return watchDramaInfoLiveData
    }

    /**
     * 标记该剧已显示
     */
    fun markShown(theaterId: Int) {
        // Only theaters already in the map are marked; the flag changes in memory and reaches
        // storage on the next saveWatchTimeMap.
        if (theaterId <= 0) return
        getWatchTimeMap()[theaterId]?.isShowMark = 1
    }

    fun getTheaterWatchTime(theaterId: Int): Int {
        // A theater with no entry reads as 0 seconds.
        val time = getWatchTimeMap()[theaterId]?.watchTime ?: 0
        logDebug("获取${theaterId}的剧统计时长为：$time")
        return time
    }

    /**
     * 清空所有剧的统计时长和显示标记
     */
    fun resetWatchTimes() {
        // Entries are kept and only zeroed, so their updateTime still decides eviction order.
        getWatchTimeMap().forEach {
            it.value.isShowMark = 0
            it.value.watchTime = 0
        }
        saveWatchTimeMap()
    }

    /** The watch records by theater id (time watched, whether the score prompt was shown). */
    fun getWatchRecords(): LinkedHashMap<Int, WatchVideoTotalTimeInfo> = getWatchTimeMap()

    /**
     * Parses the stored JSON as a plain Map, then re-serializes each value and reads it as
     * WatchVideoTotalTimeInfo. The key is taken from info.vid rather than the JSON key. An
     * exception stops the loop, but entries already added stay.
     */
    private fun getWatchTimeMap(): LinkedHashMap<Int, WatchVideoTotalTimeInfo> {
        if (!mapLoaded) {
            mapLoaded = true
            val str = SPUtils.getUser("", "user_watch_video_time_map") as String
            if (!TextUtils.isEmpty(str)) {
                try {
                    val mapStr = gson.fromJson(str, Map::class.java)
                    mapStr.entries.iterator().forEach {
                        val info = gson.fromJson(
                            it.value.toJson(),
                            WatchVideoTotalTimeInfo::class.java
                        )
                        watchTimeMap[info.vid] = info
                        logDebug("找到了缓存的播放信息 vid:${info.vid} watchTime:${info.watchTime}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return watchTimeMap
    }

    //复制一份快照后在单线程中保存
    private fun saveWatchTimeMap() {
        // Each entry is copied because the ticking coroutine keeps changing watchTime and
        // updateTime on the live objects while the background thread writes.
        val map = LinkedHashMap<Int, WatchVideoTotalTimeInfo>(getWatchTimeMap().size)
        getWatchTimeMap().forEach {
            val info = it.value
            map[it.key] =
                WatchVideoTotalTimeInfo(
                    info.vid, info.watchTime,
                    info.isShowMark,
                    info.updateTime
                )
        }
        saveExecutor.value.execute(androidx.room.WatchTimeSaveRunnable(1, map))
    }

    /**
     * 播放剧后记录最后播放的短剧，并上报播放进度
     */
    fun recordLastVideoState(
        vid: Int,
        dramaId: Int,
        duration: Int,
        videoName: String,
        img: String?,
        dramaNum: Int,
        totalNum: Int,
        isComplete: Boolean
    ) {
        // Records with a zero vid or dramaId are dropped without saving anything.
        if (vid == 0 || dramaId == 0) return
        //保存播放信息
        val dramaInfo = WatchDramaInfo(
            vid, dramaId, duration, videoName, img, dramaNum, totalNum
        )
        // Stored before the LiveData update so the same record comes back through
        // getWatchDramaLiveData after a restart.
        SPUtils.putUser("record_watch_info", dramaInfo.toJson(), false)
        getWatchDramaLiveData().value = dramaInfo
        WidgetManager.notifyHistoryWidgetUpdate()
        // The upload is fire-and-forget: a failure is only logged and is not retried.
        scope.launch {
            try {
                val result = TheaterRepository.saveWatchProgress(
                    vid, dramaId,
                    duration, isComplete
                ).await()
                logDebug(
                    "播放短剧 上报结果:${result} 剧id${vid} " +
                            "id为${dramaId} 时长为${duration}" + " 秒 完播:$isComplete"
                )
            } catch (e: Exception) {
                logDebug(
                    "播放短剧 上报结果: err:${e.message} 剧id${vid} " +
                            "id为${dramaId} 时长为${duration}" + " 秒 完播:$isComplete"
                )
            }
        }
    }

    fun saveLastRecommendTheaterId(id: Int) {
        logWarn("lastRecommendTheaterId save value:" + id, "getSortList")
        // Negative or unchanged ids skip the write; 0 is accepted.
        if (id >= 0 && id != lastRecommendTheaterId) {
            lastRecommendTheaterId = id
            SPUtils.putGlobal(id, "last_recommend_theater_id")
        }
    }

    private fun logDebug(l: String?) {
        // A true switch logs at error level; false or null falls back to logWarn.
        if (LogSwitch.videoWatchLog.value == true) {
            Log.e("VideoWatchPresent", l ?: "null")
        } else {
            logWarn(l ?: "null", "VideoWatchPresent")
        }
    }

    /**
     * Counts exposures since the object was created; it appears only in the debug log.
     */
    private var videoExposeNum = 0

    /**
     * 上报剧播放曝光，并开始按秒统计播放时长
     */
    fun startWatchVideo(
        theaterId: Int,
        theaterNumber: Int,
        totalNum: Int = 0,
        source: Int,
        statMap: HashMap<String, String> = HashMap(),
        isComplete: Boolean = false,
        isTryWatch: Boolean = false
    ) {
        val expose_drama = "$theaterId:$theaterNumber"
        // Only the last key per source is kept, so with source 1 the sequence 12:3, 12:3, 12:4,
        // 12:3 reports three exposures.
        if (lastExposeKeys[source] != expose_drama) {
            // Any source outside 0 to 5 is reported as the preferred-theater page.
            val pageName = when (source) {
                0 -> "page_preferred_theater"
                1 -> "page_drama_detail"
                2 -> "page_rank"
                3 -> "theater_collection_feed"
                4 -> "page_young_drama_detail"
                5 -> "page_ai_theater"
                else -> "page_preferred_theater"
            }
            EventTracker.report(
                "theater_play_show",
                pageName,
                ActionType.EVENT_TYPE_SHOW
            ) {
                putValue(theaterId, "theater_id")
                putValue(theaterNumber, "theater_number")
            }
            lastExposeKeys[source] = expose_drama
            videoExposeNum++
            logDebug("剧播放的曝光统计 vid:$theaterId theater_number:$theaterNumber source:$source videoExposeNum:$videoExposeNum")
        }
        // A bean still in statBeans is reused; a new one gets 1 as its fourth argument when
        // theaterNumber exceeds totalNum, so with the default totalNum of 0 every episode from 1
        // upward gets 1.
        val watchBean =
            statBeans.find { it.source == source && it.theater_id == theaterId && it.theater_number == theaterNumber }
                ?: VideoWatchStatBean(
                    theaterId,
                    0,
                    theaterNumber,
                    if (theaterNumber > totalNum) 1 else 0,
                    source,
                    false,
                    0,
                    statMap,
                    isComplete,
                    User.get()?.user_id ?: "",
                    isTryWatch
                ).also {
                    statBeans.add(it)
                }
        // A second start for a bean that is still playing returns here, so each bean has at most
        // one ticking coroutine.
        if (watchBean.isPlaying) {
            //防止重复调用
            return
        }
        var watchTimeInfo: WatchVideoTotalTimeInfo? = null
        // Only source 1 adds to the per-theater totals that getTheaterWatchTime and markShown use.
        if (source == 1) {
            watchTimeInfo = (getWatchTimeMap()[theaterId])
            if (watchTimeInfo == null) {
                watchTimeInfo = WatchVideoTotalTimeInfo(
                    theaterId, 0, 0,
                    System.currentTimeMillis()
                )
                getWatchTimeMap()[theaterId] = watchTimeInfo
                logDebug("新增了${theaterId}的剧统计时长任务")
                // The new entry has the current time, so when the map grows to 101 the scan
                // normally removes an older entry and brings it back to 100.
                if (getWatchTimeMap().size > 100) {
                    //超过100个时删除最久未更新的
                    var l = Long.MAX_VALUE
                    var removeId = -1
                    getWatchTimeMap().forEach {
                        if (it.value.updateTime < l) {
                            l = it.value.updateTime
                            removeId = it.key
                        }
                    }
                    if (removeId > -1) getWatchTimeMap().remove(removeId)
                    logDebug("播放剧超过了次数,删除了${removeId}的剧统计")
                }
            }
        }
        // Set before launching so the coroutine's check passes and a repeat start is blocked.
        watchBean.isPlaying = true
        scope.launch {
            if (watchBean.isPlaying) {
                // The count is taken after each delay and the flag is checked afterwards, so
                // partial seconds round up: a stop at 0.4 s reports 1, and a stop at 2.5 s reports
                // 3.
                delay(1000L)
                do {
                    watchBean.theater_duration++
                    watchTimeInfo?.let {
                        // The per-theater total grows with the same ticks but reaches storage only
                        // through stopWatchVideo or resetWatchTimes.
                        it.watchTime++
                        it.updateTime = System.currentTimeMillis()
                    }
                    logDebug("$theaterId:$theaterNumber source:$source 播放时长${watchBean.theater_duration}")
                    if (!watchBean.isPlaying) break
                    delay(1000L)
                } while (true)
            }
            if (watchBean.theater_duration > 0) {
                val pageId = when (watchBean.source) {
                    0 -> "page_preferred_theater"
                    1 -> {
                        // Detail-page sessions also add to a running total kept in global
                        // preferences.
                        val duration =
                            (SPUtils.getGlobal(
                                0,
                                "detail_watch_video_time"
                            ) as Int) + watchBean.theater_duration
                        SPUtils.putGlobal(duration, "detail_watch_video_time")
                        "page_drama_detail"
                    }

                    2 -> "page_rank"
                    3 -> "theater_collection_feed"
                    4 -> "page_young_drama_detail"
                    5 -> "page_ai_theater"
                    else -> "page_preferred_theater"
                }
                logDebug("上报看剧时长：${watchBean.theater_duration}  ${watchBean.theater_id}")
                EventTracker.report(
                    "action_episode_view",
                    pageId,
                    ActionType.EVENT_TYPE_ACTION
                ) {
                    putValue(pageId, "page")
                    putValue(watchBean.theater_id, "theater_id")
                    putValue(watchBean.theater_number, "theater_number")
                    putValue(watchBean.theater_duration, "theater_duration")
                    putValue(watchBean.lock, "lock")
                    putValue(watchBean.isComplete, "complete")
                    putValue(if (isTryWatch) 1 else 0, "is_try_watch")
                    var hashMap: HashMap<String, String>? = watchBean.statMap
                    //theater_id和from_theater_id相同时不带上statMap中的参数
                    if (watchBean.theater_id.toString()
                            .isNotEmpty() && watchBean.theater_id.toString() == hashMap?.get("from_theater_id")
                    ) {
                        hashMap = null
                    }
                    if (hashMap != null) {
                        // Each remaining statMap entry is sent under its own key as a string; a
                        // null value becomes the text "null".
                        hashMap.keys.forEach { key ->
                            putValue("" + hashMap.get(key), key)
                        }
                    }
                }
            }
            // The new-theater job uses only detail-page beans whose isNew is true.
            if (source == 1 && watchBean.isNew) {
                logWarn(
                    watchBean.userId + " 这次看剧 " + watchBean.theater_id + " 时间 " + watchBean.theater_duration + " 秒",
                    "DailyWatchNewTheaterJob"
                )
                val user_id = User.get()?.user_id ?: "unknown"
                val today = NewTheaterJobState.getToday()
                // The user object must exist and report isFinishNewTheaterJob as exactly false; a
                // null user skips the whole block.
                if (!NewTheaterJobState.needUpdateUserInfo()
                    && User.get()?.isFinishNewTheaterJob == false
                ) {
                    //新剧任务未完成时累积当天的看剧时长
                    val videoWatchMap = NewTheaterJobState.getWatchTimeMap()
                    // The nested map goes from user id to the day from getToday to a list of
                    // per-theater durations; with no user the key is "unknown".
                    val userTasks = videoWatchMap.getOrPut(user_id) { LinkedHashMap() }
                    val videoIds = userTasks.getOrPut(today) { arrayListOf() }
                    var videoWatchInfo: VideoWatchInfo? =
                        videoIds.find { it.vid == watchBean.theater_id }
                    if (videoWatchInfo == null) {
                        videoWatchInfo =
                            VideoWatchInfo(watchBean.theater_id, watchBean.theater_duration)
                        videoIds.add(videoWatchInfo)
                    } else {
                        // Repeat sessions of one theater on the same day add up, for example 30 s
                        // and then 45 s store 75.
                        videoWatchInfo.duration += watchBean.theater_duration
                    }
                    NewTheaterJobState.lastUpdateDate = today
                    logWarn(
                        watchBean.userId + " 总共看剧 " + videoWatchInfo.vid + " 时间 " + videoWatchInfo.duration + " 秒",
                        "DailyWatchNewTheaterJob"
                    )
                    // The whole map is rewritten each time, together with the day it was last
                    // changed.
                    SPUtils.putUser(
                        "new_theater_kb_job_time_map",
                        gson.toJson(NewTheaterJobState.getWatchTimeMap()),
                        false
                    )
                    SPUtils.putUser(
                        "new_theater_kb_job_last_time",
                        NewTheaterJobState.lastUpdateDate,
                        false
                    )
                    val id = User.get()?.user_id
                    if (id != null) {
                        val user = User.get()
                        if (user != null) {
                            // A missing perday_sign_view_time counts as 0, which lets any entry
                            // qualify.
                            val neetTime = user.perday_sign_view_time ?: 0
                            //查询是否有足够时间
                            val userTaskMap = NewTheaterJobState.getWatchTimeMap()[id]
                            val todayVideoWatchInfo = userTaskMap?.get(NewTheaterJobState.getToday())
                            // One theater alone must reach the required time; durations of
                            // different theaters on the same day are not added together.
                            if (userTaskMap != null && todayVideoWatchInfo?.firstOrNull { it.duration >= neetTime } != null) {
                                mainScope.launch {
                                    NewTheaterJobState.checkJobFinish(id, userTaskMap)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun stopWatchVideo(
        theaterId: Int,
        theaterNumber: Int,
        source: Int,
        complete: Boolean
    ) {
        // The bean leaves statBeans before isPlaying turns false, so a later start for the same
        // key creates a new bean from 0 while the old coroutine reports its own total.
        statBeans.find { it.source == source && it.theater_id == theaterId && it.theater_number == theaterNumber }
            ?.let {
                statBeans.remove(it)
                it.isComplete = if (complete) 1 else 0
                it.isPlaying = false
            }
        // Runs even when no bean matched, so the per-theater totals are saved on every stop.
        saveWatchTimeMap()
    }

    /**
     * Beans of sessions that have started but not yet stopped, searched by source, theater id and
     * episode number.
     */
    val statBeans = arrayListOf<VideoWatchStatBean>()

    /**
     * Maps each source to its last reported "theaterId:episode" key.
     */
    val lastExposeKeys = hashMapOf<Int, String>()

    /**
     * isShowMark is 0 or 1; markShown sets 1 and resetWatchTimes sets 0.
     */
    data class WatchVideoTotalTimeInfo(
        val vid: Int, //剧id
        var watchTime: Int,//统计的剧播放时长，单位是秒
        var isShowMark: Int,
        var updateTime: Long
    )

    @Keep
    data class WatchDramaInfo(
        var vid: Int = 0, var dramaId: Int = 0,
        var duration: Int = 0, var videoName: String = "", var img: String? = "",
        var dramaNum: Int = 0, var totalNum: Int = 0
    )

}
