/*
 * Handles the broadcast sent after a widget is pinned. It shows a success toast, completes the
 * recommend-widget flow when the extras match, and then clears WidgetManager's pending pin job and
 * failure dialog.
 */
package com.jz.jzdj.app.widgetprovider

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jz.dldj.R
import com.lib.common.launchWhenAppFront
import com.lib.common.ext.showIconToast

class PinWidgetCallbackReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        //桌面小组件添加成功的toast
        launchWhenAppFront {
            showIconToast(
                "已成功添加桌面小组件",
                R.mipmap.icon_toast_success
            )
        }
        intent?.let {
            val widgetType = it.getStringExtra("widgetTypeStr")
            val widgetClassName = it.getStringExtra("widgetClassName")
            //监听是否是推荐小组件添加成功的回调
            if (RecommendWidgetGuideDialog.widgetAdded && widgetType == WidgetType.RECOMMEND.type) {
                RecommendWidgetGuideDialog.widgetAdded = false
                WidgetManager.checkWidgetCoinTaskToast()
            }
        }
        //清除协程任务
        WidgetManager.pinWidgetJob?.cancel(null)
        //关闭弹窗
        WidgetManager.failGuideDialog?.dismiss()
    }
}
