/*
 * Buffers analytics events in a local Room database and uploads them in batches. report builds an
 * EventInfo from runtime state, inserts it, counts the row and asks for a check;
 * loopCheckLocalData queries a batch, optionally trims it to a byte budget and passes it to
 * upload. upload deletes the rows when the request succeeds, or raises their retry count and
 * updates them when it fails. mLoopChecking keeps two checks from overlapping, and mDBDataSize
 * tracks stored rows so that in the new mode a check triggered by report only uploads once the
 * configured limit is reached.
 */
package com.jz.ad.core.event

import android.text.TextUtils
import androidx.room.Transaction
import com.jz.ad.core.AGGInner
import com.jz.ad.core.IAppStatusCallback
import com.jz.ad.core.event.db.EventDatabase
import com.jz.ad.core.event.db.EventInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ConfigHelper
import com.jz.ad.core.utils.DeviceUtils
import com.jz.ad.core.utils.JsonUtils
import com.jz.ad.core.utils.Sync
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.launch

internal class EventReport private constructor() {
    private var mLoopJob: Job? = null
    private val TAG = "EventReport"
    /**
     * Set at the start of a check and cleared on every exit path, including the upload callback,
     * so triggers arriving while a request is in flight are dropped rather than queued.
     */
    private val mLoopChecking = AtomicBoolean(false)
    /**
     * A single named thread runs the periodic loop, and SupervisorJob keeps one failed child from
     * cancelling the scope.
     */
    private val mLoopScope = CoroutineScope(newSingleThreadContext("agg-log-report") + SupervisorJob())
    /**
     * Row count of the event table: -1 until initDBDataSize loads it, then raised by inserts and
     * lowered by successful deletes; while it is -1, report-triggered checks in the new mode stay
     * below the limit and skip.
     */
    private val mDBDataSize = AtomicLong(-1L)
    companion object {
        val instance: EventReport by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            EventReport()
        }
    }
    /**
     * Order: the background callback is registered first, then the new mode loads the count and
     * starts the loop, and finally one check runs regardless of mode.
     */
    init {
        AGGInner.instance.addAppStatusMonitor(object : IAppStatusCallback {
            override fun onAppBackground(background: Boolean) {
                loopCheckLocalData("appBackground")
            }
        })
        if (ConfigHelper.useEventReportNew()) {
            initDBDataSize()
            loop()
        }
        loopCheckLocalData("init")
    }
    /**
     * Estimates an average byte size per event and drops events from the tail until the estimate
     * fits maxSize minus 24. Example: 10 events totalling 1000 bytes give an average of 100; with
     * maxSize 524 the budget is 500, so five subtractions bring 1000 down to 500, pair is 5 and
     * the first 5 events are kept.
     */
    private fun checkByteSize(list: MutableList<EventInfo>, maxSize: Long): MutableList<EventInfo> {
        var tempList = list
        // Returning early on an empty list also avoids dividing by zero when the average is
        // computed.
        if (tempList.isEmpty()) return tempList
        var allLen = 0
        for (eventInfo in tempList) {
            val json = eventInfo.toJson()
            val str = json.toString()
            allLen += str.toByteArray().size
        }
        val paddingSize = ceil(allLen.toFloat() * 1.0f / tempList.size).toInt()
        if (AdLog.debug && allLen > 0) {
            AdLog.print(TAG, "total size=" + allLen + " singleLen=" + paddingSize)
        }
        var pair = 0
        //预留24个字节
        while (allLen > (maxSize - 24)) {
            allLen -= paddingSize
            pair ++
        }
        // The result is a subList view backed by the queried list, not a new list.
        if (pair > 0) tempList = tempList.subList(0, tempList.size - pair)
        return tempList
    }
    private fun initDBDataSize() {
        Sync.runCoroutines(context = Dispatchers.IO) {
            val size = EventDatabase.instance.dao().sizeOnly()
            // -1 means the row count has not been loaded yet; the loaded count replaces whatever
            // the counter holds, since rows stored earlier are already part of it.
            mDBDataSize.set(size)
        }
    }
    /**
     * Runs a check, waits the configured interval and repeats; if anything throws, the error is
     * logged and a fresh loop is launched in place of the dead one.
     */
    private fun loop() {
        mLoopJob = mLoopScope.launch {
            try {
                while (true) {
                    loopCheckLocalData("loop")
                    kotlinx.coroutines.delay(ConfigHelper.getEventReportInterval())
                }
            } catch (e: Throwable) {
                AdLog.print(e)
                loop()
            }
        }
    }
    /**
     * The lock covers only the launch; the compareAndSet on mLoopChecking is what actually stops
     * concurrent checks, and a caller that loses the race just returns.
     */
    @Synchronized
    @Transaction
    private fun loopCheckLocalData(from: String = "") {
        Sync.runCoroutines(context = Dispatchers.IO) {
            if (!mLoopChecking.compareAndSet(false, true)) return@runCoroutines
            try {
                //新版本由report触发时，本地数据未达到上限则不上传
                if (ConfigHelper.useEventReportNew() && TextUtils.equals(from, "report")
                    && mDBDataSize.get() < ConfigHelper.getEventReportLimit()) {
                    mLoopChecking.compareAndSet(true, false)
                    return@runCoroutines
                }
                // The new mode takes a configurable batch size; the old mode always reads 40 rows.
                val queryLimit = if (ConfigHelper.useEventReportNew()) ConfigHelper.getEventReportLimit() else 40
                var list = EventDatabase.instance.dao().query(queryLimit)
                if (AdLog.debug && list.isNotEmpty()) {
                    AdLog.print(TAG, "running=" + mLoopChecking.get() + ", from=" + from + ", list.size=" + list.size + ", size=" + mDBDataSize.get())
                }
                if (ConfigHelper.useEventReportNew()) {
                    list = checkByteSize(list, ConfigHelper.getEventReportMaxBytesSize())
                }
                if (list.isEmpty()) {
                    mLoopChecking.compareAndSet(true, false)
                    return@runCoroutines
                }
                // The flag is released only once upload has processed the server result, so a slow
                // request blocks further checks until it finishes.
                upload(list) {
                    mLoopChecking.compareAndSet(true, false)
                    list.clear()
                }
            } catch (e: Throwable) {
                AdLog.print(e)
                mLoopChecking.compareAndSet(true, false)
            }
        }
    }
    /**
     * Failed rows stay in the database with retry raised by one, ready for the next check; on
     * success only the number of rows actually deleted is subtracted from the counter.
     */
    private fun upload(list: MutableList<EventInfo>, callback: (()->Unit)? = null) {
        EventHttp.reportImmediately(list) { result ->
            Sync.runCoroutines(context = Dispatchers.IO) {
                if (!result) {
                    list.forEach {
                        it.retry += 1
                    }
                    EventDatabase.instance.dao().update(list)
                } else {
                    val count = EventDatabase.instance.dao().delete(list)
                    if (count > 0) {
                        mDBDataSize.addAndGet(-count.toLong())
                    }
                }
                // The callback clears mLoopChecking before the old-mode follow-up check, which the
                // guard would otherwise reject.
                callback?.invoke()
                if (result) {
                    //新上报模式，不需要每次重刷
                    if (ConfigHelper.useEventReportNew()) return@runCoroutines
                    // In the old mode each successful upload immediately starts another check,
                    // draining the backlog 40 rows at a time.
                    loopCheckLocalData("api_success")
                }
            }
        }
    }
    /**
     * Stores one action event with the current page, channel, user, device, version and login
     * state, then triggers a report-sourced check.
     */
    fun report(eventId: String, params: Map<String, Any>? = null) {
        if (AdLog.debug) {
            val sceneId = params?.get("scene_id") ?: ""
            AdLog.print(sceneId as String, "【eventId】= $eventId params = $params")
        }
        Sync.runCoroutines(context = Dispatchers.IO) {
            val json = params?.let { JsonUtils.toJson(it) }
            val currPageId = AGGInner.instance.runtime.currPageId
            val appChannel = AGGInner.instance.runtime.appChannel
            val uId = AGGInner.instance.runtime.userId
            val dId = AGGInner.instance.runtime.dId
            val time = System.currentTimeMillis()
            val isAuthorised = AGGInner.instance.runtime.isLogin()
            val appVersionName: String = DeviceUtils.getAppVersionName(AGGInner.instance.app)
            val appRawChannel = AGGInner.instance.runtime.appRawChannel
            val info =
                EventInfo(
                    eventType = "action",
                    eventId = eventId,
                    param = json,
                    appChannel = appChannel,
                    appRawChannel = appRawChannel,
                    currPageId = currPageId,
                    version = appVersionName ,
                    logTime = time,
                    isAuthorised = isAuthorised,
                    uId = uId,
                    dId = dId
                )
            if (AdLog.debug && (
                        eventId == "ad_code_show" || eventId == "ad_code_show_callback"
                                || eventId == "ad_code_click" || eventId == "ad_code_click_callback"
                                || eventId == "ad_code_close"
                                || eventId == "ad_code_splash_skip_click"
                                || eventId == "ad_code_reward"
                        )
            ) {
                AdLog.print("LogReporter", "storeToLocal = $info")
            }
            val id = EventDatabase.instance.dao().insert(info)
            info.id = id
            // Only a successful insert raises the counter, keeping it in step with the rows the
            // limit check relies on.
            if (id > -1) {
                mDBDataSize.incrementAndGet()
            }
            loopCheckLocalData("report")
        }
    }
}
