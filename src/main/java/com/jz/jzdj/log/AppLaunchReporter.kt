/*
 * Reports app launch events to EventTracker, treating the first report call in the process as a
 * cold start and every later call as a hot start. setLaunchSource reports at once when
 * ActivityStack.isForeground() is true, then remembers the source in lastSource. report picks the
 * event from the private isColdStart flag, which only the first call clears.
 */
package com.jz.jzdj.log

import android.app.Activity
import app.init.ActivityStack
import com.jz.jzdj.app.config.ConfigPresenter
import com.lib.common.util.SPUtils
import java.util.Locale
import utils.getTopActivity
import utils.logWarn

object AppLaunchReporter {

    /**
     * 是否是冷启动
     */
    private var isColdStart = true

    /**
     * Holds the latest non-null source given to setLaunchSource, or null after a null call.
     */
    var lastSource: AppLaunchSource? = null

    /**
     * A null source only clears lastSource and reports nothing. Otherwise the event is reported
     * right away with isForeground true, zero duration and no activity, but only while
     * ActivityStack.isForeground() is true. The source is stored either way.
     */
    fun setLaunchSource(appLaunchSource: AppLaunchSource?) {
        if (appLaunchSource == null) {
            lastSource = null;
            return
        }
        if (ActivityStack.isForeground()) {
            report(appLaunchSource, true, 0L, null)
        }
        lastSource = appLaunchSource
    }


    /**
     *
     * app启动上报
     *
     */
    fun report(
        appLaunchSource: AppLaunchSource?,
        isForeground: Boolean,
        duration: Long,
        activity: Activity?,
    ) {
        // With no activity passed, the class name comes from getTopActivity(). If both are null,
        // the event carries the literal text "null".
        val act: Activity? = activity ?: getTopActivity()
        val activityName = act?.let {
            it.javaClass.simpleName
        }

        // A null source is reported as NORMAL, and the enum name is lowercased, so NORMAL becomes
        // "normal".
        val eventAction =
            (appLaunchSource ?: AppLaunchSource.NORMAL).name.lowercase()
        // The flag is cleared first, so every later call in the process takes the hot-start
        // branch.
        if (isColdStart) {
            isColdStart = false

            // 冷启动
            ConfigPresenter.getKv().encode("watch_theater_cycle_parent_id", -100)
            // Reads the user counter with default 0 and writes it back plus one. The Number cast
            // accepts any stored numeric type.
            val coldStartCount = (SPUtils.getUser(0, "cold_start_count") as Number).toInt()
            SPUtils.writeValue("cold_start_count", coldStartCount+1,false)

            EventTracker.report(
                "app_cold_start",
                eventType = ActionType.EVENT_TYPE_ACTION
            ) {
                putValue(eventAction, "app_from")
                putValue("app_cold_start", "action")
                putValue(activityName ?: "null", "activity_class_name")
            }
        } else {
            // 热启动
            EventTracker.report(
                "app_hot_start",
                eventType = ActionType.EVENT_TYPE_ACTION
            ) {
                putValue(eventAction, "app_from")
                putValue("app_hot_start", "action")
                putValue(if (isForeground) "1" else "0", "is_front")
                putValue(activityName ?: "null", "activity_class_name")
                if (!isForeground) {
                    try {
                        val f = (duration / 1000f)
                        val format = String.format(Locale.ROOT, "%.2f", f)
                        putValue(format.toDouble(), "cost_duration")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        logWarn("热启动后台到前台时间格式化错误", null)
                    }
                }
            }
        }
    }

}
