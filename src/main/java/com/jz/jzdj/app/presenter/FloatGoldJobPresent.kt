/*
 * Times two watch tasks, the new-user task and the kb daily task, in milliseconds, and reports
 * each to the server once its target is reached. updateState reads targets from User and restores
 * saved seconds from SPUtils. A loop started in init then adds 1000 to each WORKING task every
 * second, but only while an entry in jobs is active. When a task reaches its target it becomes
 * FINISH, and the loop or updateState calls the matching report method. A successful report resets
 * the task or arms the next one, and the clear methods zero its stored time.
 */
package com.jz.jzdj.app.presenter

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.api.SignInApi.getEscalationTask
import app.api.SignInApi.getSignReport
import utils.logDebug
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.data.response.KBTaskInfo
import com.jz.jzdj.data.response.SignReportBean
import com.jz.jzdj.http.autoCatchMainScope
import com.lib.base_module.User
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException

/**
 * des: 计时工作实现
 */
object FloatGoldJobPresent {
    /**
     * Progress and max progress hold milliseconds, and each max is the server's seconds times
     * 1000; state starts as NOTHING with both values at 0.
     */
    var newUserState: MutableLiveData<JobState> = MutableLiveData() //状态
    val newUserProgress: MutableLiveData<Int> = MutableLiveData() //进度
    val newUserMaxProgress: MutableLiveData<Int> = MutableLiveData() //最大进度
    val kbDailyProgress: MutableLiveData<Int> = MutableLiveData() //进度
    val kbDailyMaxProgress: MutableLiveData<Int> = MutableLiveData() //最大进度
    var kbDailyState: MutableLiveData<JobState> = MutableLiveData() //kb日常任务状态
    val scope = autoCatchMainScope
    /**
     * The timer advances only while at least one entry here has active set; the shown code only
     * reads this list.
     */
    val jobs = arrayListOf<TaskFlags>()
    /**
     * Remembers whether the previous tick was counting, so watch time is saved once when counting
     * stops rather than on every idle tick.
     */
    var timerRunning = false
    /**
     * The report flags stop a second request from starting, because a FINISH state calls the
     * report method again on every tick.
     */
    var newUserReporting = false
    var kbDailyReporting = false

    init {
        newUserState.value = JobState.NOTHING
        newUserMaxProgress.value = 0
        newUserProgress.value = 0
        kbDailyState.value = JobState.NOTHING
        kbDailyMaxProgress.value = 0
        kbDailyProgress.value = 0
        debugLog { "计时工作初始化" }
        // The first tick runs one second after initialisation, and then once per second for the
        // life of the scope.
        scope.launch {
            delay(1000)
            while (true) {
                val hasJob = anyJobActive()
                if (hasJob) {
                    if (!timerRunning) {
                        debugLog { "新手开始计时${newUserProgress.value} 工作状态${newUserState.value} " }
                        debugLog { "kb日常计时${kbDailyProgress.value} 工作状态${kbDailyState.value} " }
                    }
                    timerRunning = true;
                    if (newUserState.value == JobState.WORKING) {
                        // A task at or above its target is clamped to it and marked FINISH;
                        // otherwise it gains a second. With max 30000, a tick at 29000 gives
                        // 30000, and the next tick sets FINISH.
                        if (newUserProgress.value!! >= newUserMaxProgress.value!!) {
                            newUserProgress.value = newUserMaxProgress.value
                            newUserState.value = JobState.FINISH
                            debugLog { "新手当前进度被设置为完成" }
                        } else {
                            newUserProgress.value = newUserProgress.value!! + 1000
                            debugLog { "新手当前进度${newUserProgress.value}" }
                        }
                    }
                    if (kbDailyState.value == JobState.WORKING) {
                        if (kbDailyProgress.value!! >= kbDailyMaxProgress.value!!) {
                            kbDailyProgress.value = kbDailyMaxProgress.value
                            kbDailyState.value = JobState.FINISH
                            debugLog { "kb日常任务当前进度被设置为完成" }
                        } else {
                            kbDailyProgress.value = kbDailyProgress.value!! + 1000
                            debugLog { "Kb日常当前进度${kbDailyProgress.value}" }
                        }
                    }
                    // These calls repeat each second while FINISH lasts, which retries a failed
                    // report; the reporting flags keep one request at a time.
                    if (newUserState.value == JobState.FINISH) {
                        reportNewUserJob()
                    }
                    if (kbDailyState.value == JobState.FINISH) {
                        reportKbDailyJob()
                    }
                } else {
                    // 计时停止时按秒保存已观看时长
                    if (timerRunning) {
                        // Stored as whole seconds, so 45000 ms is saved as 45 and restored later
                        // by updateState as 45000.
                        SPUtils.saveUserValue("record_new_user_watch_time", newUserProgress.value!! / 1000, false)
                        SPUtils.saveUserValue("record_kb_daily_watch_time", kbDailyProgress.value!! / 1000, false)
                    }
                    timerRunning = false;
                }
                delay(1000)
            }
        }
    }

    /**
     * Does nothing when User.get() returns null; otherwise it sets each task's state from the
     * user's finish flags and targets.
     */
    fun updateState() {
        User.get()?.let {
            if (it.isFinishNewUserJob()) {
                debugLog { "新手用户已经完成" }
                newUserState.value = JobState.NOTHING
                clearNewUserTimer()
            } else {
                // A target of 0 means there is no new-user task, so the task is idled and its
                // stored time cleared.
                newUserMaxProgress.value = it.getNewUserMaxProgress() * 1000
                debugLog { "新手用户最大进度${newUserMaxProgress.value}" }
                if (newUserMaxProgress.value == 0) {
                    newUserState.value = JobState.NOTHING
                    clearNewUserTimer()
                } else {
                    // Restores saved time only when in-memory progress is 0, so a live count is
                    // not overwritten; saved 12 becomes 12000.
                    if (newUserProgress.value == 0) {
                        newUserProgress.value = (SPUtils.getUserValue(0, "record_new_user_watch_time")) * 1000
                    }
                    debugLog { "新手用户目前进度${newUserProgress.value}" }
                    if (newUserProgress.value!! < newUserMaxProgress.value!!) {
                        newUserState.value = JobState.WORKING
                    } else {
                        // Progress already at the target reports at once instead of waiting for
                        // the timer.
                        newUserState.value = JobState.FINISH
                        clearNewUserTimer()
                        reportNewUserJob()
                    }
                }
            }
            if (it.isFinishKbDailyJob()) {
                debugLog { "kb日常任务已经完成" }
                kbDailyState.value = JobState.NOTHING
                clearKbDailyTimer()
            } else {
                // A null target counts as 0, which leaves the kb task in NOTHING.
                kbDailyMaxProgress.value = (it.kbDailyMaxProgress ?: 0) * 1000
                debugLog { "kb日常任务最大进度${kbDailyMaxProgress.value}" }
                if (kbDailyMaxProgress.value == 0) {
                    kbDailyState.value = JobState.NOTHING
                    clearKbDailyTimer()
                } else {
                    if (kbDailyProgress.value == 0) {
                        kbDailyProgress.value = (SPUtils.getUserValue(0, "record_kb_daily_watch_time")) * 1000
                    }
                    debugLog { "kb日常目前进度${kbDailyProgress.value}" }
                    if (kbDailyProgress.value!! < kbDailyMaxProgress.value!!) {
                        kbDailyState.value = JobState.WORKING
                    } else {
                        kbDailyState.value = JobState.FINISH
                        clearKbDailyTimer()
                        reportKbDailyJob()
                    }
                }
            }
        }
    }

    fun clearTimers() {
        clearNewUserTimer()
        clearKbDailyTimer()
    }

    fun clearKbDailyTimer() {
        debugLog { "清除kb任务计时" }
        kbDailyProgress.value = 0
        SPUtils.saveUserValue("record_kb_daily_watch_time", kbDailyProgress.value, false)
    }

    fun clearNewUserTimer() {
        debugLog { "清除新用户任务计时" }
        newUserProgress.value = 0
        SPUtils.saveUserValue("record_new_user_watch_time", newUserProgress.value, false)
    }

    fun anyJobActive(): Boolean {
        return jobs.any { it.active }
    }

    /**
     * Only active is read in this object; pending and key are not used here.
     */
    class TaskFlags {
        var active = false
        var pending = false
        var key = ""
    }

    enum class JobState {
        NOTHING, WORKING, FINISH,

    }

    /**
     *上报Kb日常任务
     */
    fun reportKbDailyJob() {
        // Reports only from FINISH and only when no kb report is already running.
        if (kbDailyState.value == JobState.FINISH && !kbDailyReporting) {
            Log.d("DailyGold", "上报kb日常任务")
            debugLog { "上报kb日常任务" }
            kbDailyReporting = true
            scope.launch {
                var result: KBTaskInfo? = null
                try {
                    // A failed request leaves result null, so the state stays FINISH and the flag
                    // is released; the next active tick retries.
                    result = getEscalationTask(6, 0).await()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result?.let {
                    debugLog { "上报KB日常任务正常返回${it.toJson()}" }
                    val cache = User.get()!!
                    Log.d("DailyGold", "奖励金币toast")
                    // The reply's next task time becomes the new target, for example 60 gives
                    // 60000. A missing or zero time sets NOTHING instead of starting another
                    // round.
                    cache.setKbDetailTask(it.user_next_task_time ?: 0, it.user_next_task_kb ?: 0)
                    kbDailyMaxProgress.value = (it.user_next_task_time ?: 0) * 1000
                    kbDailyProgress.value = 0
                    clearKbDailyTimer()
                    if (kbDailyMaxProgress.value != 0) {
                        kbDailyState.value = JobState.WORKING
                    } else {
                        kbDailyState.value = JobState.NOTHING
                    }
                }
                kbDailyReporting = false
            }
        }
    }

    /**
     *上报新手任务
     */
    fun reportNewUserJob() {
        if (!newUserReporting && newUserState.value == JobState.FINISH) {
            debugLog { "上报新手任务" }
            newUserReporting = true
            scope.launch {
                // A ParseException is kept apart from other failures so that its error code can be
                // checked below.
                var result: SignReportBean? = null
                var error: ParseException? = null
                try {
                    result = getSignReport().await()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    error = e as? ParseException
                }

                // On success the user's daily view time and the target are zeroed, which ends the
                // new-user task until updateState finds a new target.
                result?.let {
                    debugLog { "上报新手任务正常返回${it.toJson()}" }
                    val cache = User.get()!!
                    cache.setPerday_sign_view_time(0)
                    newUserMaxProgress.value = 0
                    clearNewUserTimer()
                    newUserState.value = JobState.NOTHING
                }

                // A ParseException with error code "200" is handled the same way as a successful
                // reply; any other failure leaves FINISH set for a retry.
                if (error != null && error.errorCode == "200") {
                    debugLog { "上报新手任务完结异常返回${error.toJson()}" }
                    val cache = User.get()!!
                    cache.setPerday_sign_view_time(0)
                    newUserMaxProgress.value = 0
                    clearNewUserTimer()
                    newUserState.value = JobState.NOTHING
                }

                // Released whatever the outcome, so a later call can report again.
                newUserReporting = false
            }
        }
    }

    // 日志开关打开时输出到Logcat，否则交给AppLog
    private inline fun debugLog(message: () -> String) {
        // The message lambda runs on every call, whichever log output the switch selects.
        val text = message()
        if (LogSwitch.floatWelfareWatchJobLog.value) {
            Log.e("FloatGoldJobPresent", text)
        } else {
            logDebug(text, "FloatGoldJobPresent")
        }
    }
}
