/*
 * Base fragment that measures how long a labeled page stays visible and reports it as a
 * page-duration event on pause. onResume records the page as the current page source and stores
 * the resume time in whole seconds; onPause subtracts that time. The fragment also sets the main
 * activity's status bar background for fragments that provide a status bar mode, and does not
 * register for the event bus.
 */
package com.jz.jzdj.ui.fragment

import android.os.SystemClock
import android.text.TextUtils
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelFragment
import app.misc.Labeled
import app.log.PageSourceTracker
import app.observers.StatusBarModeProvider

abstract class BaseBasicFragment<VM : BaseViewModel, VB : ViewDataBinding>
    (@LayoutRes layoutId: Int) : BaseViewModelFragment<VM, VB>(layoutId), Labeled {

    private var resumeTime: Long = 0


    override fun onResume() {
        // 修改页面来源
        PageSourceTracker.addPageSource(this)
        // elapsedRealtime is not changed by wall-clock edits, so the subtraction in onPause gives
        // the true time spent on the page.
        resumeTime = SystemClock.elapsedRealtime() / 1000
        super.onResume()
        if (this is StatusBarModeProvider) {
            (activity as? MainActivity)?.setDarkBg(isStatusBarDark)
        }
    }

    override fun onPause() {
        super.onPause()
        // The default label is "not set", so only subclasses that override getLabel send a
        // duration event.
        if (TextUtils.isEmpty(getLabel()) || "not set" == getLabel()) {
            return
        }
        val time: Int = ((SystemClock.elapsedRealtime() / 1000) - this@BaseBasicFragment.resumeTime).toInt()
        // Both times are truncated to whole seconds, so resuming at 100 s and pausing at 100 s
        // gives 0 and is dropped, while pausing at 145 s reports 45; a day or more is also
        // discarded.
        if (time <= 0 || time >= 24 * 60 * 60) {
            return
        }
        // action page_duration 页面停留时长
        EventTracker.report(
            "action_page_duration",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_ACTION
        ) {
            putValue("page_leave", "action")
            // Here page is the label.
            putValue(getLabel(), "page")
            putValue(time, "page_duration")
            putValue(time, "action_args-duration")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun getLabel(): String {
        return "not set"
    }

    override fun setViewModelID(): Int {
        return 19
    }
}
