/*
 * Handles a click according to the constructor's type. Type 0 reports a top operation click and
 * opens the welfare center with source 6. Type 1 stores a logcat-log flag taken from the tapped
 * text. Any other type calls the login activity's onLoginClick.
 */
package com.jz.jzdj.theatertab.view

import android.widget.TextView
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.DebugActivity
import com.jz.jzdj.ui.activity.LoginActivity
import com.lib.common.util.SPUtils
import app.misc.WelfareNavigator

/**
 * 按 type 分发到各页面的点击监听
 */
class TheaterClickListener(val type: Int, val owner: Any) : android.view.View.OnClickListener {
    override fun onClick(it: android.view.View) {
        when (type) {
            0 -> {
                val fragment = owner as TheaterFragment
                EventTracker.report(
                    "page_theater_top_operation_position_click",
                    "page_theater",
                    ActionType.EVENT_TYPE_CLICK,
                    InitOperateObserver1_1(fragment)
                )
                WelfareNavigator.openWelfareCenter(it.context, "", 6)
            }
            1 -> {
                val activity = owner as DebugActivity
                // If the clicked view is not a TextView, this cast throws.
                val text = (it as TextView).text.toString()
                // Only text exactly equal to "开启" gives true; any other label, even with extra
                // spaces, gives false. The flag is saved to SPUtils under is_show_logcat_log
                // before logEnabled is updated.
                val enable = text == "开启"
                SPUtils.putUser(enable, "is_show_logcat_log")
                activity.logEnabled.value = enable
            }
            else -> {
                val activity = owner as LoginActivity
                activity.onLoginClick()
            }
        }
    }
}
