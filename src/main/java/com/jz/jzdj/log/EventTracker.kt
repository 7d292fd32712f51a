/*
 * Builds analytics events and hands them to LogReporter for storage. report fills a ParamMap from
 * the caller's lambda, adds common fields and wraps everything in a LogEvent. Until init() has
 * run, events wait in pendingEvents. init() configures LogReporter from remote config, starts its
 * background loops, moves the waiting events into storage and triggers a flush report. Events are
 * stored directly only after init() has set initialized.
 */
package com.jz.jzdj.log

import android.text.TextUtils
import app.init.ActivityStack
import app.log.LogConfig
import app.log.PageSourceTracker
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.remote.config.rc.RemoteConfig
import com.lib.common.ext.toJson
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue
import stat.db.LogEvent

object EventTracker {

    /**
     * Repeat calls return at once. getValue is given the defaults 0L and 0 for the interval and
     * the trigger limit. Both loops are launched in LogReporter.scope, and foreground monitoring
     * is driven by ActivityStack.foregroundFlow.
     */
    fun init(){
        if (initialized) {
            return
        }
        val logInterval   = (RemoteConfig.RemoteConfigAccessor.getValue(0L,"log_interval") as Number).toLong()
        val logTriggerLimit   = (RemoteConfig.RemoteConfigAccessor.getValue(0,"log_max_trigger_limit") as Number).toInt()
        LogReporter.logConfig = LogConfig(serverInterval = logInterval, serverMaxTriggerLimit = logTriggerLimit)
        LogReporter.scope.launch {
            LogReporter.loopStart()
        }
        LogReporter.scope.launch {
            LogReporter.monitorTotalSize()
        }
        LogReporter.monitorAppForeground(ActivityStack.foregroundFlow)

        // The flag is set before draining, so new report calls store directly instead of queuing.
        initialized = true
        if (pendingEvents.isNotEmpty()) {
            LogReporter.run { "flush size: ${pendingEvents.size}, lazy queue: $pendingEvents".logMessage() }
            // Each queued event is taken from the queue and stored in its own coroutine.
            while (true) {
                // poll returns null once the queue is empty, which ends the loop.
                val logInfo = pendingEvents.poll() ?: break
                LogReporter.scope.launch {
                    LogReporter.store(logInfo)
                }
            }
        }

        // This runs even when nothing was queued, and passes ReportFrom.Flush as the trigger.
        LogReporter.launchIn(LogReporter.reportInternal, LogReporter.ReportFrom.Flush)

    }

    /**
     * Marked volatile so report calls on other threads see the write made in init.
     */
    @Volatile
    private var initialized = false

    // Events reported before init(); stored once init() runs
    internal val pendingEvents = LinkedBlockingQueue<LogEvent>()

    /**
     * An insertion-ordered String map passed to LogEvent. Every MutableMap member delegates to the
     * inner LinkedHashMap. Note that putValue takes the value first and the key second.
     */
    class ParamMap : MutableMap<String, String> {

        private val map = LinkedHashMap<String, String>()

        fun putValue(obj: Any?, key: String) {
            // Stores obj.toString(), so null becomes the string "null" and 1.23 becomes "1.23".
            map[key] = obj.toString()
        }

        override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
            get() = map.entries
        override val keys: MutableSet<String>
            get() = map.keys
        override val size: Int
            get() = map.size
        override val values: MutableCollection<String>
            get() = map.values

        override fun clear() {
            map.clear()
        }

        override fun isEmpty(): Boolean  = map.isEmpty()
        override fun putAll(from: Map<out String, String>) {
            map.putAll(from)
        }

        override fun remove(key: String): String? {
            return map.remove(key)
        }

        override fun containsKey(key: String): Boolean {
            return map.containsKey(key)
        }

        override fun containsValue(value: String): Boolean {
            return map.containsValue(value)
        }

        override fun get(key: String): String? {
           return map[key]
        }

        override fun put(key: String, value: String): String? {
            return map.put(key, value)
        }

        override fun toString(): String {
            // Serializes through the toJson extension, so printing the map shows JSON.
            return toJson()
        }
    }

    // Events that are reported without "ab_id" and "last_page"
    @JvmField
    internal val excludedEventIds = setOf(
        "page_rank_show",
        "page_rank_tab_click",
        "page_rank_cover_show",
        "page_rank_cover_click"
    )
    /**
     * Events with an empty id are dropped. The lambda runs on a fresh map first, so ab_id and
     * last_page, added afterwards for ids outside excludedEventIds, overwrite any same-named keys
     * the caller set.
     */
    @JvmStatic
    @JvmOverloads
     fun report(
        eventId: String,
        pageId: String = "",
        eventType: ActionType,
        function: (ParamMap.() -> Unit)? = null
    ) {
        if (TextUtils.isEmpty(eventId)) return
        val paramMap = if (function != null) {
            ParamMap().apply {
                function.invoke(this)
            }
        } else {
            ParamMap()
        }
        if (!excludedEventIds.contains(eventId)) {
            paramMap["ab_id"] = ABTestPresenter.getAbId()
            paramMap["last_page"] = PageSourceTracker.getSecondPageSource()
        }

        val logInfo = LogEvent(eventId, pageId, eventType.type, paramMap)


        if (initialized) {
            LogReporter.scope.launch {
                LogReporter.store(logInfo)
            }
        } else {
            // Before init, events are dropped instead of queued when
            // ConfigPresenter.isSimpleModel() is true.
            if (ConfigPresenter.isSimpleModel()){
                return
            }
            pendingEvents.offer(logInfo)
        }
    }

}
