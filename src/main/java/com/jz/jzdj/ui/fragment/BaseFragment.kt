/*
 * Reports page duration the same way as the basic base fragment. It also keeps PageStackManager's
 * shared stack current for find-book pages. Such a page is pushed on each resume. On pause it is
 * marked as lastPage if it is still in the stack. On destroy it is removed, and lastPage is
 * cleared if it pointed to this page. Only TheaterFragment instances register for the event bus.
 */
package com.jz.jzdj.ui.fragment

import android.os.SystemClock
import android.text.TextUtils
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.PageStackManager
import com.jz.jzdj.findtab.view.FindBookFragment
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelFragment
import app.listener.EnabledCheck
import app.misc.Labeled
import app.log.PageSourceTracker
import app.observers.StatusBarModeProvider

abstract class BaseFragment<VM : BaseViewModel, VB : ViewDataBinding>
    (@LayoutRes layoutId: Int) : BaseViewModelFragment<VM, VB>(layoutId), Labeled {
    private var resumeTime: Long = 0

    override fun onDestroy() {
        super.onDestroy()
        if (isFindBookPage) {
            PageStackManager.pageStack.remove(this)
            // Without this, the manager would keep pointing at a destroyed fragment as its last
            // page.
            if (this == PageStackManager.lastPage) {
                PageStackManager.lastPage = null
            }
        }
    }


    override fun onPause() {
        super.onPause()
        if (isFindBookPage) {
            // A page already taken off the stack is never made lastPage again.
            if (PageStackManager.pageStack.contains(this)) {
                PageStackManager.lastPage = this
            }
        }
        if (TextUtils.isEmpty(getLabel()) || "not set" == getLabel()) {
            return
        }
        val time: Int = ((SystemClock.elapsedRealtime() / 1000) - this@BaseFragment.resumeTime).toInt()
        // Times are whole seconds: resumed at 100 s and paused at 100 s gives 0 and is skipped;
        // paused at 145 s reports 45; a day or more is skipped.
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
            putValue(getLabel(), "page")
            putValue(time, "page_duration")
            putValue(time, "action_args-duration")
        }
    }

    override fun onResume() {
        // 修改页面来源
        PageSourceTracker.addPageSource(this)
        resumeTime = SystemClock.elapsedRealtime() / 1000
        super.onResume()
        if (isFindBookPage) {
            // Every resume pushes again, so the order of entries in the stack depends on how
            // pushPage handles a page it already holds.
            PageStackManager.pushPage(this)
        }
        if (this is EnabledCheck) {
            if (activity is BaseFloatViewActivity<*, *>) {
                isEnabled
            }
        }
        if (this is StatusBarModeProvider) {
            (activity as? MainActivity)?.setDarkBg(isStatusBarDark)
        }
    }

    /**
     * Subclasses can override this to opt in or out of stack tracking; by default only
     * FindBookFragment counts.
     */
    open val isFindBookPage : Boolean
        get() = this is FindBookFragment

    override fun registerEventBus(): Boolean {
        return this is TheaterFragment
    }

    override fun getLabel(): String {
        return "not set"
    }

    override fun setViewModelID(): Int {
        return 19
    }
}
