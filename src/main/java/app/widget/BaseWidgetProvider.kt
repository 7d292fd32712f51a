/*
 * Base class for home-screen widget providers. It sends the update, option-change and broadcast
 * callbacks into two subclass hooks: updateWidgets for normal refreshes and resetWidgets for
 * forced resets. onReceive looks at the intent action first. The subclass's own reset action
 * refreshes all its instances, a shared reset broadcast calls resetWidgets when the widget's type
 * is listed, and any other action goes to the standard AppWidgetProvider dispatch. WidgetUtils
 * builds the click PendingIntents and pushes finished layouts.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.jz.jzdj.app.widgetprovider.WidgetType
import com.jz.jzdj.ui.activity.MiddleActivity
import app.log2.getPendingIntentActivityCompat
import utils.getAppContext

abstract class BaseWidgetProvider : AppWidgetProvider() {

    /**
     * 开启小部组件布局刷新
     */
    abstract fun updateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?,
    )

    /**
     * 重置小部件布局
     */
    abstract fun resetWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?,
    )

    /**
     * 重置小部件监听Action
     *
     * 主要用于触发当前小部件的图片加载
     */
    abstract fun getResetAction(): String?

    /**
     * 指定当前小部件的类型
     */
    abstract fun getWidgetType(): WidgetType

    object WidgetUtils {
        /**
         * 创建启动Activity的PendingIntent
         *
         * @param context 上下文
         * @param intentAction 触发Action
         * @param middleScheme 跳转链接
         */
        fun createPendingIntent(context: Context, intentAction: String, middleScheme: String?): PendingIntent {
            // With request code 0 and FLAG_UPDATE_CURRENT, intents that differ only in extras
            // resolve to the same PendingIntent, and the latest extras replace the earlier ones.
            // Only the action keeps two click targets apart, so each target needs its own action
            // string.
            return getPendingIntentActivityCompat(
                context,
                0,
                Intent(context, MiddleActivity::class.java).apply {
                    this.action = intentAction
                    this.putExtra(MiddleActivity.Key.MIDDLE_SCHEME.value, middleScheme)
                    this.putExtra(MiddleActivity.Key.FROM_SOURCE.value, MiddleActivity.Source.WIDGET.value)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        /**
         * 通知小部件布局更新
         */
        fun pushViews(views: RemoteViews, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
            // A null id array publishes nothing. Every listed instance gets the same RemoteViews
            // as its whole layout.
            if (appWidgetIds != null) {
                appWidgetIds.forEach {
                    appWidgetManager.updateAppWidget(it, views)
                }
            }
        }

    }

    /**
     * 获取当前小部件的ID
     */
    fun getWidgetIds(): IntArray? {
        // The lookup uses the runtime class, so a subclass gets only the ids of its own instances.
        // The array is empty when none are placed.
        val manager = AppWidgetManager.getInstance(getAppContext())
        val widgetCmpName = ComponentName(getAppContext(), javaClass)
        return manager.getAppWidgetIds(widgetCmpName)
    }

    final override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        updateWidgets(context, appWidgetManager, intArrayOf(appWidgetId))
    }

    final override fun onReceive(context: Context, intent: Intent?) {
        // goAsync is paired with finish in the finally block, so the broadcast is completed even
        // if a hook throws. All of the work still runs before onReceive returns.
        val pendingResult = goAsync()
        try {
            val action = intent?.action
            val appWidgetManager = AppWidgetManager.getInstance(context)
            when {
                // A null reset action never matches, so this branch is skipped. abortBroadcast
                // keeps an ordered broadcast from reaching later receivers once this provider has
                // handled it.
                getResetAction() != null && getResetAction() == action -> {
                    updateWidgets(context, appWidgetManager, getWidgetIds())
                    pendingResult.abortBroadcast()
                }

                "com.jz.jzdj.RESET_WIDGET" == action || "com.jz.jzdj.RESET_WIDGET:widgetProvider" == action -> {
                    /**
                     * 实际触发重置的widget类型列表。如果为空，默认全部触发，否则只触发匹配的小组件
                     */
                    val typeStr = intent?.getStringExtra("widget_reset_type")
                    // The extra is a comma-separated type list. When it is null or blank, every
                    // provider resets; "a,b" resets only providers whose type is "a" or "b". Parts
                    // are not trimmed, so "a, b" does not match "b".
                    if (typeStr.isNullOrBlank() || typeStr.split(",").contains(getWidgetType().type)) {
                        resetWidgets(context, appWidgetManager, getWidgetIds())
                        pendingResult.abortBroadcast()
                    }

                }

                else -> super.onReceive(context, intent)
            }
        } finally {
            pendingResult.finish()
        }
    }

    final override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?,
    ) {
        updateWidgets(context, appWidgetManager, appWidgetIds)
    }

}
