/*
 * Stores log events as rows in a local stat database and uploads them in size-limited batches. The
 * work runs in a coroutine scope on one dedicated thread. Uploads can be started by a timed loop,
 * by foreground/background changes, or by the stored row count reaching 100, and each trigger runs
 * reportInternal. An atomic running flag lets only one upload proceed at a time. A Background
 * trigger that arrives during an upload is recorded in backgroundPending and replayed when the
 * flag is released. logConfig is lateinit and must be assigned before any report or loopStart
 * runs.
 */
package com.jz.jzdj.log

import android.util.Log
import batching.LogBatcher
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.log.factory.LogConverterFactory
import com.jz.jzdj.log.impl.ConverterType
import com.jz.jzdj.log.impl.DefaultLogSender
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import app.log.LogConfig
import stat.db.LogEvent
import app.network.NetworkMonitor
import data.stat.StatDbUpdater
import utils.logVerbose
import utils.logWarn

object LogReporter {

    val converterFactory = LogConverterFactory()
    val statRepository = StatDbUpdater(StatDatabase.instance)
    val logSender = DefaultLogSender()
    val batcher = LogBatcher()
    /**
     * Read on every report and every loop tick, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logConfig: LogConfig
    val backgroundPending = AtomicBoolean(false)
    val running = AtomicBoolean(false)
    /**
     * Coroutines still interleave at suspension points on this one thread, which is why the
     * running flag is still needed; SupervisorJob keeps one failing child from cancelling the
     * others.
     */
    val scope =
        CoroutineScope(newSingleThreadContext("log-report") + SupervisorJob())
    val reportInternal: suspend (ReportFrom) -> Unit = report@{ from ->
        logVerbose("report called by $from, running: ${running.get()}", "LogReporter")

        // While an upload is in flight, every trigger is dropped except Background, which is
        // deferred instead.
        if (running.get()) {
            "reporter is running".logMessage()
            if (from == ReportFrom.Background) {
                "start background lazy".logMessage()
                backgroundPending.compareAndSet(false, true)
            }
            return@report
        }
        if (!NetworkMonitor.connected) {
            "network is not connected".logMessage()
            return@report
        }
        // Claims the flag; every exit below releases it true-to-false so that a deferred
        // background report can fire.
        updateRunningFlag(running, false, true)
        try {
            // Clamp the configured batch size to 10..300, defaulting to 100
            val localMaxTriggerLimit = logConfig.localMaxTriggerLimit
            // For example, 5 becomes 10, 500 becomes 300, and a negative value becomes 10.
            val maxSize = when {
                localMaxTriggerLimit == 0 -> 100
                localMaxTriggerLimit > 300 -> 300
                localMaxTriggerLimit < 10 -> 10
                else -> localMaxTriggerLimit
            }
            val needSendLogs: List<Stat> = statRepository.db.statDao().queryStats(maxSize)
            if (needSendLogs.isEmpty()) {
                updateRunningFlag(running, true, false)
                "local log is empty".logMessage()
                return@report
            }
            val batch = batcher.batch(logConfig.maxByteSize, needSendLogs)
            // The batch may hold fewer rows than were queried when maxByteSize limits it. For
            // example, 100 queried and a batch of 80 gives 20, so sendList is the first 80 rows
            // and the other 20 wait for a later report.
            val needResendTimes = needSendLogs.size - batch.size()
            val sendList = if (needResendTimes > 0) {
                needSendLogs.subList(0, needSendLogs.size - needResendTimes)
            } else needSendLogs

            val sendSuccess = logSender.send(batch)
            if (sendSuccess) {
                "report success count by $from: ${batch.size()}".logMessage()
                // Only the rows counted into the batch are deleted.
                statRepository.db.statDao().deleteStats(sendList)
            } else {
                "report failed by $from".logMessage()
                // Failed rows are kept and updated with sent set to 1 rather than deleted.
                sendList.forEach {
                    it.sent = 1
                }
                statRepository.update(sendList)
            }
            updateRunningFlag(running, true, false)
        } catch (e: Throwable) {
            // Releasing the flag here keeps an exception from blocking reporting for good;
            // cancellation is rethrown only after the release.
            updateRunningFlag(running, true, false)
            "report error by $from: ${Log.getStackTraceString(e)}".logMessage()
            if (e is CancellationException) throw e
        }
    }

    fun monitorAppForeground(foregroundFlow: Flow<Boolean>) {
        foregroundFlow.onEach { foreground ->
            val from = if (foreground) ReportFrom.Foreground else ReportFrom.Background
            // Each emission starts its own report coroutine.
            launchIn(reportInternal, from)
        }.launchIn(scope)
    }

    fun launchIn(
        action: suspend (ReportFrom) -> Unit,
        from: ReportFrom
    ) {
        scope.launch {
            action(from)
        }
    }

    /**
     * Only a successful true-to-false release replays a deferred background report, tagged
     * BackgroundLazy; claiming with false-to-true never does.
     */
    fun updateRunningFlag(flag: AtomicBoolean, old: Boolean, new: Boolean) {
        val result = flag.compareAndSet(old, new)
        if (old && !new && result) {
            if (backgroundPending.getAndSet(false)) {
                "background lazy called".logMessage()
                launchIn(reportInternal, ReportFrom.BackgroundLazy)
            }
        }
    }

    fun loopStart() {
        scope.launch {
            try {
                reportInternal(ReportFrom.Loop)
                while (true) {
                    // In debug mode the interval is fixed at 10 seconds; a configured interval
                    // below 1000 ms is raised to 1000.
                    val localInterval = if (logConfig.debug) 10_000L else logConfig.localInterval
                    val waitTime = localInterval.coerceAtLeast(1000L)
                    delay(waitTime)
                    reportInternal(ReportFrom.Loop)
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
                backgroundPending.set(false)
                running.set(false)
                loopStart()
            }
        }
    }

    fun String?.logMessage() {
        val message = this ?: "null"

        // The statLog switch chooses between an error-level Log call and logWarn.
        LogSwitch.statLog.value.let {
            if (it) Log.e("LogReporter", message)
            else logWarn(message, "LogReporter")
        }
    }

    fun monitorTotalSize() {
        scope.launch {
            // size() is collected as a flow, so every emitted count of 100 or more starts another
            // report.
            statRepository.db.statDao().size().filter {
                it >= 100L
            }.collect {
                launchIn(reportInternal, ReportFrom.SizeLimit)
            }
        }
    }

    fun store(logInfo: LogEvent) {
        scope.launch {
            // type is always NONE here, so only this branch builds the row, passing 0L first and 0
            // last.
            val type = ConverterType.NONE
            val stat = when (type) {
                ConverterType.NONE -> {
                    // Touches the lazily created converter before building the record
                    converterFactory.converter
                    Stat(
                        0L,
                        logInfo.eventId,
                        logInfo.pageId,
                        logInfo.eventType,
                        logInfo.defArgsBuilder,
                        logInfo.serverTime,
                        logInfo.userId,
                        logInfo.isLogin,
                        0
                    )
                }
            }
            statRepository.db.statDao().insertStat(stat)
            "storeToLocal $logInfo complete".logMessage()
        }
    }

    /**
     * Tags which trigger started a report in log messages; Background is the only value deferred
     * while busy.
     */
    enum class ReportFrom {
        Foreground,
        Background,
        BackgroundLazy,
        Loop,
        SizeLimit,
        Flush,
        Undefined
    }
}
