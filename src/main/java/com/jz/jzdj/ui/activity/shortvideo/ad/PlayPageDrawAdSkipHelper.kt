/*
 * Keeps a switch that skips draw ads for a limited window. turnOnSkip sets skipDraw, stamps the
 * server time once, and starts a loop that calls checkSkipValid every 60 s. checkSkipValid keeps
 * the switch on while the stamp is within the exempt window. Once the window has passed, it clears
 * both stored values, stops the loop and emits on skipEvents.
 */
package com.jz.jzdj.ui.activity.shortvideo.ad

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.remote.config.rc.RemoteConfig
import com.lib.common.ext.mainScope
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import app.config.ConfigCache as DynamicConfigs
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault
import utils.runIf
import utils.runUnless
import utils.unboxOrZero
import kotlin.math.abs

object PlayPageDrawAdSkipHelper {

    var skipJob: Job? = null

    /**
     * Read once from SPUtils when the object loads, and written back on every assignment.
     */
    var skipDraw: Boolean = SPUtils.getGlobal(false, "key_skip_draw")
        set(value) {
            field = value
            SPUtils.putGlobal(field, "key_skip_draw")
        }

    /**
     * A value of -1 means no window. turnOnSkip sets it only while it is -1, so repeat calls keep
     * the first start time.
     */
    var skipTimestamp: Long = SPUtils.getGlobal(-1L, "key_skip_draw_timestamp")
        set(value) {
            field = value
            SPUtils.putGlobal(field, "key_skip_draw_timestamp")
        }

    /**
     * With an extra buffer of 1, the non-suspending tryEmit can succeed. It fires only when the
     * window expires.
     */
    val skipEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun checkSkipValid() {
        if (skipTimestamp == -1L) {
            return
        }
        // For example, a stamp of 0, a server time of 1,000,000 and a window of 1,200,000 is in
        // range, so skipping stays on; at 1,300,000 it expires.
        val isInRange = abs(skipTimestamp - ServerTimePresent.getServerTime()) <= getExemptAdTimeMillis()
        isInRange.runIf {
            turnOnSkip()
        }
        isInRange.runUnless {
            // 过了豁免时长
            skipJob?.cancel()
            skipJob = null
            skipDraw = false
            skipTimestamp = -1L
            skipEvents.tryEmit(Unit)
        }
    }

    // 获取豁免时长
    fun getExemptAdTimeMillis(): Long {
        var dynamicConfigs = DynamicConfigs.values
        if (dynamicConfigs == null) {
            // Falls back to remote config only when nothing is cached, then caches the result for
            // later calls.
            dynamicConfigs = RemoteConfig.getValue(HashMap<String, String>(0), "dynamic_configs")
            DynamicConfigs.values = dynamicConfigs
        }
        // A missing or non-numeric value gives 1,200,000 ms, which is 20 minutes.
        return dynamicConfigs["watch_ad_exempt_from_ad_time"].orEmpty().toLongOrDefault(1200000)
    }

    // 显示豁免文案
    fun showExemptToast(dramaId: Int?) {
        val secondsText = "${TimeUnit.MILLISECONDS.toMinutes(getExemptAdTimeMillis()).toInt()}分钟"
        val spannable = SpannableStringBuilder()
        spannable.append("恭喜免除")
        spannable.append(secondsText)
        spannable.append("该位置广告")
        // The prefix is 4 characters, so the span colors the minutes text; "20分钟" covers indexes 4
        // to 8.
        spannable.setSpan(ForegroundColorSpan(0xffecbf94.toInt()), 4, 4 + secondsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val content = SpannedString(spannable)
        val pageId = "page_drama_detail"

        mainScope.launch {
            delay(300)
            EventTracker.report("page_drama_detail-no_ad_toast-show", pageId, ActionType.EVENT_TYPE_SHOW) {
                putValue("show", "action")
                putValue("theater", "parent_element_type")
                putValue(dramaId.unboxOrZero(), "parent_element_id")
                putValue("no_ad_toast", "element_type")
            }
            showToast(content, gravity = Gravity.CENTER)
        }
    }

    // 打开跳过广告开关
    fun turnOnSkip() {
        skipDraw = true
        if (skipTimestamp == -1L) {
            skipTimestamp = ServerTimePresent.getServerTime()
        }
        skipJob?.cancel()
        skipJob = null
        // Rechecks every 60 s until checkSkipValid finds the window has expired.
        skipJob = autoCatchMainScope.launch {
            while (true) {
                delay(60000)
                    checkSkipValid()
            }
        }
    }
}
