/*
 * Enforces teenager-mode limits by counting active foreground minutes and opening a password route
 * when a limit is reached. startMonitorTime starts a one-minute loop on a dedicated single-thread
 * scope, then follows the foreground flow to restart the loop when the app comes forward and stop
 * it when the app goes back. On each tick, reportInternal adds a minute to a persisted counter and
 * routes to the password page at night (22:00 to 6:00) or after 60 active minutes. The loopStarted
 * and reportRunning flags keep loops and reports from overlapping. The on/off status is cached in
 * memory and persisted, and can be refreshed from the server.
 */
package com.jz.jzdj.ui.utils

import com.jz.jzdj.data.response.YoungModeStatusBean
import com.jz.jzdj.http.autoCatchMainScope
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.util.SPUtils
import app.network.convert.TypeUtils
import coroutines.toAwait
import http.HttpRequest
import app.init.ActivityStack
import utils.logVerbose
import parser.ParserWrapper
import java.util.Calendar
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object YoungModeHelper {
    // 是否正在执行
    val reportRunning = AtomicBoolean(false)

    // loop是否在执行
    val loopStarted = AtomicBoolean(false)

    // loop任务
    var loopJob: Job? = null

    // 保活运行
    @OptIn(DelicateCoroutinesApi::class)
    val scope: CoroutineScope = CoroutineScope(newSingleThreadContext("young-active") + SupervisorJob())

    // 青少年模式状态 true:开启 false:关闭
    var cachedStatus: Boolean? = null

    // 全部青少年模式的activity
    val youngModeActivityNames = listOf(
        "YoungModeActivity",
        "YoungModeIntroduceActivity",
        "YoungModeSetPwdActivity",
        "YoungModeShortVideoActivity",
        "YoungModeOpenSuccessActivity",
        "YoungModeResetPwdTipActivity"
    )

    fun startMonitorTime() {
        logVerbose("startMonitorTime准备调用", "青少年模式")
        if (loopStarted.compareAndSet(false, true)) {
            loopJob = loopStart()
            logVerbose("monitorAppForeground调用", "青少年模式")
            ActivityStack.foregroundFlow.onEach { isForeground ->
                when {
                    // loopRestart does nothing while a loop is still marked as started.
                    isForeground -> loopRestart()
                    else -> stopLoop(false)
                }
            }.launchIn(scope)
        }
    }


    fun setYoungModeStatus(open: Boolean) {
        cachedStatus = open
        // 1 stores on and 2 stores off; isYoungModeOn treats only 1 as on.
        SPUtils.putGlobal(if (open) 1 else 2, "user_young_mode_status")
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun requestYoungModeStatus() {
        autoCatchMainScope.launch {
            val req = HttpRequest.get("v1/teenager_mode/status")
            val type = typeOf<YoungModeStatusBean>().javaType
            val actualType = TypeUtils.getActualType(type) ?: type
            val parser = ResParser<YoungModeStatusBean>(actualType)
            val res = req.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
            // A status of 1 turns the mode on; any other value turns it off.
            setYoungModeStatus(res.status == 1)
        }
    }

    private fun loopStart(): Job {
        return scope.launch {
            try {
                while (isActive) {
                    val status = isYoungModeOn()
                    // The status is checked before each wait, so the loop ends once the mode is
                    // off or the user is logged out. This normal exit leaves loopStarted true, so
                    // loopRestart will not start a new loop.
                    if (!status) break
                    // The first report comes one full minute after the loop starts.
                    delay(1 * 60 * 1000)
                    logVerbose("loopStart执行", "青少年模式")
                    reportInternal()
                }
            } catch (e: CancellationException) {
                // The loop restarts only when the app is in the foreground and loopStarted is
                // still true. The flag is flipped to false first so loopRestart's compare-and-set
                // can succeed. After stopLoop the flag is already false, so no restart follows.
                val isForeground = ActivityStack.isForeground()
                if (isForeground && loopStarted.compareAndSet(true, false)) {
                    loopRestart()
                    logVerbose("loopStart异常，调用loopRestart", "青少年模式")
                } else {
                    logVerbose("loopStart异常，不调用loopRestart", "青少年模式")
                }
            }
        }
    }


    fun isYoungModeOn(): Boolean {
        if (cachedStatus == null)
            // With nothing stored, the default of 2 reads as off.
            cachedStatus = SPUtils.getGlobal(2, "user_young_mode_status") == 1
        return User.isLogin() && cachedStatus != null && cachedStatus!!
    }

    /**
     * Runs one report outside the loop, and it counts a minute just as a tick does.
     */
    fun checkActiveVerify() {
        autoCatchMainScope.launch {
            reportInternal()
        }
    }

    fun stopLoop(userTrigger: Boolean) {
        if (userTrigger) loopStarted.set(false) else loopStarted.compareAndSet(true, false)
        // Clearing this lets the next loop report again even if a password page left the flag set.
        reportRunning.set(false)
        loopJob?.cancel()
    }

    fun loopRestart() {
        logVerbose("loopRestart准备调用", "青少年模式")
        if (loopStarted.compareAndSet(false, true)) {
            reportRunning.set(false)
            loopJob = loopStart()
        }
    }

    fun reportInternal() {
        logVerbose("reportInternal", "青少年模式")
        if (!ActivityStack.isForeground()) {
            logVerbose("reportInternal不再前台，不执行", "青少年模式")
            return
        }
        if (!reportRunning.compareAndSet(false, true)) {
            logVerbose("reportInternal正在执行，不执行", "青少年模式")
            return
        }
        try {
            // 进入活跃时间加1分钟
            val active = ((SPUtils.getGlobal(0L, "young_mode_active_time")) as Long).let {
                logVerbose("青少年模式已经活跃时间:$it", "青少年模式")
                SPUtils.putGlobal(if (it >= 0) it + 1 else 1L, "young_mode_active_time")
                ((SPUtils.getGlobal(0L, "young_mode_active_time")) as Long)
            }
            // 上次输入密码时间
            val lastCertainlyTime =
                ((SPUtils.getGlobal(0L, "last_young_mode_certainly_time")) as Long).apply {
                    logVerbose("青少年模式上次输入密码时间:$this", "青少年模式")
                }
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            // A value of 0 means the password page has never been recorded as shown.
            if (lastCertainlyTime > 0L) {
                calendar.timeInMillis = lastCertainlyTime
                val lastCertainlyHour = calendar.get(Calendar.HOUR_OF_DAY)
                // Example: the page was last shown at 23:00 and the counter is 30, so this report
                // is skipped.
                if (active < 60 && (lastCertainlyHour < 6 || lastCertainlyHour >= 22)) {
                    logVerbose("时间在晚上22时至次日6时，已在$lastCertainlyHour 展示输入密码页面,当前距离上次展示不足1小时", "青少年模式")
                    reportRunning.set(false)
                    return
                }
            }
            // At night, the current time is recorded and the user is routed with type 3, and
            // reportRunning stays true.
            if (hour < 6 || hour >= 22) {
                SPUtils.putGlobal(
                    System.currentTimeMillis(), "last_young_mode_certainly_time"
                )
                logVerbose("时间在晚上22时至次日6时，展示输入密码页面", "青少年模式")
                RouterJump.getRouteURL(
                    "/app/young/setPwd", mapOf(
                        "type_young_password" to "3"
                    )
                ).routerBy()
                return
            }
            // In the daytime, after an earlier showing and with fewer than 60 active minutes,
            // nothing is shown.
            if (lastCertainlyTime > 0 && active < 60) {
                logVerbose("青少年模式距离上次输入密码时间小于1小时", "青少年模式")
                reportRunning.set(false)
                return
            }
            if (active >= 60) {
                SPUtils.putGlobal(System.currentTimeMillis(), "last_young_mode_certainly_time")
                logVerbose("时间不在晚上22时至次日6时，且上次展示输入密码页面时间大于1小时，活跃时间超过1小时", "青少年模式")
                RouterJump.getRouteURL(
                    "/app/young/setPwd", mapOf(
                        "type_young_password" to "3"
                    )
                ).routerBy()
            } else reportRunning.set(false)
        } catch (t: Throwable) {
            // Any failure clears the flag so later ticks can report again.
            reportRunning.set(false)
            logVerbose("reportInternal异常，running设置为false", "青少年模式")
        }
    }
}
