package com.jz.jzdj.app.widgetprovider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lib.common.ext.mainScope
import com.lib.common.ext.toast
import com.lib.common.util.SPUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import utils.appContext
import utils.topActivity

/**
 * The home-screen widgets: which are on the desktop, pinning one there, asking them to redraw,
 * and whether the recommend widget's guide may show.
 */
object WidgetManager {

    /** Redraw period of the recommend widget while the app runs. */
    private const val RECOMMEND_UPDATE_MILLIS = 30 * 60 * 1000L

    /** How long to wait for the launcher to confirm a pin before telling the user it failed. */
    private const val PIN_RESULT_TIMEOUT_MILLIS = 5000L

    /** Closes of the recommend guide after which it no longer shows (-1: "don't remind"). */
    private const val MAX_GUIDE_CLOSE_COUNT = 3

    val instance: WidgetManager
        get() = this

    /** Waits for the pin result; PinWidgetCallbackReceiver cancels it when the pin succeeds. */
    var pinWidgetJob: Job? = null

    /** The guide shown when a pin did not succeed; closed when the pin is confirmed. */
    var failGuideDialog: DialogFragment? = null

    private var recommendTimer: Job? = null

    private val widgetManager: AppWidgetManager
        get() = AppWidgetManager.getInstance(appContext)

    fun isInstalled(type: WidgetType): Boolean =
        widgetManager.getAppWidgetIds(ComponentName(appContext.packageName, type.providerClassName))
            ?.isNotEmpty() == true

    /** Whether the widget of [type] is on the desktop; null: any of the app's widgets. */
    fun isWidgetAdded(type: WidgetType?): Boolean =
        if (type != null) isInstalled(type) else WidgetType.values().any { isInstalled(it) }

    fun isPinWidgetSupported(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && widgetManager.isRequestPinAppWidgetSupported

    /**
     * Asks the launcher to pin the widget of [typeStr] (the recommend widget when unknown).
     * PinWidgetCallbackReceiver hears of success; without it, a hint follows after a while.
     */
    fun requestPinWidgetToDesk(typeStr: String?) {
        if (!isPinWidgetSupported()) return
        val type = WidgetType.of(typeStr) ?: WidgetType.RECOMMEND
        val callback = Intent()
            .setComponent(ComponentName(appContext.packageName, "com.jz.jzdj.app.widgetprovider.PinWidgetCallbackReceiver"))
            .putExtra("widgetTypeStr", type.type)
            .putExtra("widgetClassName", type.providerClassName)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        val success = PendingIntent.getBroadcast(appContext, type.ordinal, callback, flags)
        val provider = ComponentName(appContext.packageName, type.providerClassName)
        if (!widgetManager.requestPinAppWidget(provider, null, success)) return
        pinWidgetJob?.cancel()
        pinWidgetJob = mainScope.launch {
            delay(PIN_RESULT_TIMEOUT_MILLIS)
            if (isInstalled(type)) return@launch
            // No confirmation from the launcher: the guide to adding it by hand (closed by
            // PinWidgetCallbackReceiver should the pin still arrive); a hint where no page is open.
            val activity = topActivity as? FragmentActivity
            if (activity == null || activity.isFinishing) {
                "小组件未添加成功，可在桌面长按手动添加".toast()
                return@launch
            }
            failGuideDialog = WidgetFailGuideDialog().also { it.show(activity.supportFragmentManager, "WidgetFailGuideDialog") }
        }
    }

    /** Asks a widget to redraw from its data: the provider's own update [action] (BaseWidgetProvider's getResetAction). */
    private fun notifyUpdate(action: String) {
        appContext.sendBroadcast(Intent(action).setPackage(appContext.packageName))
    }

    fun notifyRecommendWidgetUpdate() = notifyUpdate("com.jz.jzdj.UPDATE_RECOMMEND_THEATERS")

    fun notifyHistoryWidgetUpdate() = notifyUpdate("com.jz.jzdj.UPDATE_LAST_DRAMA")

    /** Redraws the recommend widget now and then while it is on the desktop; started once. */
    fun launchRecommendUpdateTimer() {
        if (recommendTimer?.isActive == true) return
        recommendTimer = mainScope.launch {
            while (isActive && isInstalled(WidgetType.RECOMMEND)) {
                delay(RECOMMEND_UPDATE_MILLIS)
                notifyRecommendWidgetUpdate()
            }
        }
    }

    /**
     * Whether the recommend widget's guide may show: pinning works, the widget is not on the
     * desktop yet and the user has not closed the guide too often (or asked not to be reminded).
     * The callers' [shouldTrigger] (whether they would show it now) does not change the answer.
     */
    @Suppress("UNUSED_PARAMETER")
    fun shouldShowRecommendGuide(shouldTrigger: Boolean): Boolean {
        if (!isPinWidgetSupported() || isInstalled(WidgetType.RECOMMEND)) return false
        val closeCount = SPUtils.getGlobal(0, "widget_recommend_guide_close_count")
        return closeCount != -1 && closeCount < MAX_GUIDE_CLOSE_COUNT
    }

    fun isEnabled(shouldTrigger: Boolean): Boolean = shouldShowRecommendGuide(shouldTrigger)

    /** After the recommend widget was added from the guide: tells the user of the coin task. */
    fun checkWidgetCoinTaskToast() {
        if (isInstalled(WidgetType.RECOMMEND)) "小组件添加成功，去福利页领取金币奖励".toast()
    }
}
