/*
 * Keeps ad-free watch time in global preferences as a seconds total plus the second it was last
 * written, and works out what is left on each read instead of counting down. pause2 freezes the
 * total, while resume2 and addTime2 restamp it and clear the pause flag. AdFreeTimer polls
 * getRemainingSeconds2 and reports through the listeners here.
 */
package adfree

import android.os.CountDownTimer
import app.log2.logVerbose
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils

/**
 * 免广告观看时长管理
 *
 * 核心思路：存储"总秒数"和"上次更新时间"，不依赖任何定时器维持计时。
 * 剩余秒数 = 总秒数 - (当前时间 - 上次更新时间)。
 */
object AdFreeWatchManager {

    var countDownTimer: CountDownTimer? = null

    // ====================== Time Listener ======================

    var timeListener: ((Long, String) -> Unit)? = null
    /**
     * AdFreeTimer invokes this when stored time reaches zero or its countdown ends.
     */
    var finishListener: (() -> Unit)? = null

    // ====================== 对外方法 ======================

    /**
     * 检查是否有可用的免广时长
     */
    fun hasRemainingTime2(): Boolean {
        val hasTime = getRemainingSeconds2() > 0
        logVerbose("hasRemainingTime() = $hasTime", "AdFreeWatchTime")
        return hasTime
    }

    /**
     * 获取当前剩余秒数
     */
    fun getRemainingSeconds2(): Long {
        val totalSeconds = (SPUtils.getGlobal(
                0L, "ad_free_watch_total_seconds"
        ) as Number).toLong()
        // A total of zero or less, including the 0L default for an unset key, means there is no
        // ad-free time.
        if (totalSeconds <= 0) {
            logVerbose("getRemainingSeconds() totalSeconds=$totalSeconds, return 0", "AdFreeWatchTime")
            return 0
        }

        val lastUpdateTime = (SPUtils.getGlobal(
                0L, "ad_free_watch_last_update_time") as Number).toLong()
        if (lastUpdateTime <= 0) {
            logVerbose("getRemainingSeconds() lastUpdateTime=$lastUpdateTime, return 0", "AdFreeWatchTime")
            return 0
        }

        // 暂停期间：返回暂停时剩余的时间，不再扣减
        val paused = SPUtils.getGlobal(
                false, "ad_free_watch_paused"
        ) as Boolean
        // pause2 already froze the total, so it is returned without taking off any elapsed time.
        if (paused) {
            val remaining = totalSeconds
            logVerbose("getRemainingSeconds() paused, totalSeconds=$totalSeconds", "AdFreeWatchTime")
            return if (remaining >= 0) remaining else 0
        }

        // Example: total 600, last update 1000, now 1090 gives elapsed 90 and remaining 510. Once
        // elapsed passes 600, the result clamps to 0.
        val now = TimeDateUtils.currentTime() / 1000
        val elapsed = now - lastUpdateTime
        var remaining = totalSeconds - elapsed

        if (remaining < 0) {
            remaining = 0
        }
        logVerbose("getRemainingSeconds() total=$totalSeconds, elapsed=$elapsed, remaining=$remaining, now=$now", "AdFreeWatchTime")
        return remaining
    }

    /**
     * 暂停计时
     */
    fun pause2() {
        // Writing the remaining seconds back as the total makes that frozen value what reads
        // return until resume.
        val remaining = getRemainingSeconds2()
        logVerbose("pause() remaining=$remaining", "AdFreeWatchTime")
        SPUtils.putGlobal(
                remaining, "ad_free_watch_total_seconds")
        SPUtils.putGlobal(
                TimeDateUtils.currentTime() / 1000, "ad_free_watch_last_update_time")
        SPUtils.putGlobal(
                true, "ad_free_watch_paused")
    }

    /**
     * 恢复计时
     */
    @JvmStatic
    fun resume2() {
        // While paused, this reads the frozen total, so the restamp starts elapsed time at the
        // resume moment.
        val remaining2 = getRemainingSeconds2()
        val now2 = TimeDateUtils.currentTime() / 1000
        logVerbose("resume() remaining=$remaining2, now=$now2", "AdFreeWatchTime")
        SPUtils.putGlobal(
                remaining2, "ad_free_watch_total_seconds")
        SPUtils.putGlobal(
                now2, "ad_free_watch_last_update_time")
        SPUtils.putGlobal(false, "ad_free_watch_paused")
    }

    /**
     * 增加免广时间
     * 累加到总秒数上，同时更新"上次更新时间"
     */
    @JvmStatic
    fun addTime2(seconds: Int) {
        logVerbose("addTime() seconds=$seconds", "AdFreeWatchTime")
        if (seconds <= 0) return
        val currentRemaining = getRemainingSeconds2()
        // Adds onto what is left now, not the old total: 30 left plus 60 gives 90 from this
        // moment. It also unpauses.
        val newTotal = currentRemaining + seconds
        val now = TimeDateUtils.currentTime() / 1000

        SPUtils.putGlobal(
                newTotal, "ad_free_watch_total_seconds")
        SPUtils.putGlobal(
                now, "ad_free_watch_last_update_time")
        SPUtils.putGlobal(false, "ad_free_watch_paused")
        logVerbose("addTime() currentRemaining=$currentRemaining, newTotal=$newTotal, now=$now", "AdFreeWatchTime")
    }

    fun formatTime(seconds: Long): String {
        // Negative input prints as 00:00:00, and hours do not wrap at 24, so 90000 gives 25:00:00.
        val secs = if (seconds < 0) 0L else seconds
        val h = secs / 3600
        val m = (secs % 3600) / 60
        val s = secs % 60
        val formatted = String.format("%02d:%02d:%02d", h, m, s)
        return formatted
    }
}
