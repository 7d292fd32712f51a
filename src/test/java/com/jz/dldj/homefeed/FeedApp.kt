package com.jz.dldj.homefeed

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.jz.dldj.R
import com.jz.dldj.host.findText
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.adapter.MainAdapter
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The app as a person starts it: the launcher, 同意 on the privacy dialog, then MainActivity. */
object FeedApp {
    fun start(): MainActivity = launch(agree())

    /** The same start with MainActivity's controller: the caller ends the activity it gets. */
    fun startMain(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java, agree()).setup()

    private fun agree(): android.content.Intent {
        ConfigPresenter.setUmInitialized(false) // a first start
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        findText(ShadowDialog.getLatestDialog().window!!.decorView, "同意")!!.performClick()
        val main = started(MainActivity::class.java)!!
        splash.pause().stop().destroy() // it finished itself on going to the main page
        return main
    }

    /** Taps the bottom tab of [tab] and returns its page's view. */
    fun tapMainTab(main: MainActivity, tab: MainActivity.MainTab) {
        val pager = main.findViewById<ViewPager2>(R.id.mainViewPager)
        val index = (pager.adapter as MainAdapter).tabs.indexOf(tab)
        main.findViewById<ViewGroup>(R.id.tabContainer).getChildAt(index).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Starts the app, taps the find tab, then its tab titled [title]. */
    fun openFindTab(title: String): Pair<MainActivity, FindFragment> {
        val main = start()
        tapMainTab(main, MainActivity.MainTab.PAGE_FIND)
        var find: FindFragment? = null
        assertTrue(idleUntil {
            find = main.supportFragmentManager.fragments.filterIsInstance<FindFragment>().firstOrNull()
            (find?.binding?.tabLayout?.tabCount ?: 0) > 0 && find!!.tabs.any { it.title == title }
        })
        val tabs = find!!.binding.tabLayout
        tabs.getTabAt(find!!.tabs.indexOfFirst { it.title == title })!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main to find!!
    }

    /** A finger's tap at the middle of [view] as it is laid out: it lands on whatever is on top there. */
    fun tap(view: View) {
        assertTrue("not on screen: $view", visible(view))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + 50, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    fun visible(view: View?): Boolean {
        if (view == null || !view.isShown || view.width == 0 || view.height == 0) return false
        val rect = android.graphics.Rect()
        return view.getGlobalVisibleRect(rect)
    }
}

inline fun <reified T> FindFragment.page(): T? = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
