/*
 * Shared helpers for the collection tests. startApp walks from SplashActivity through the privacy
 * dialog to MainActivity and can then select a tab. tapText waits for a text to appear before
 * clicking it.
 */
package com.jz.dldj.collection

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.jz.dldj.R
import com.jz.dldj.host.findText
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.adapter.MainAdapter
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The app as a person starts it: the launcher, 同意 in its privacy dialog, then MainActivity, where [tab] is tapped. */
fun startApp(tab: MainActivity.MainTab? = null): MainActivity {
    // Reset so the splash starts as on a launch where the privacy dialog is not yet agreed.
    ConfigPresenter.setUmInitialized(false)
    launch<SplashActivity>(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
    idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    findText(ShadowDialog.getLatestDialog().window!!.decorView, "同意")!!.performClick()
    val main = launch<MainActivity>(started(MainActivity::class.java)!!)
    if (tab != null) {
        // The tab's index in MainAdapter.tabs is taken as the position of its view in
        // tabContainer, and the wait covers tab views added after launch. A tab absent from tabs
        // gives -1, and getChildAt(-1) then returns null.
        val index = (main.findViewById<ViewPager2>(R.id.mainViewPager).adapter as MainAdapter).tabs.indexOf(tab)
        val tabs = main.findViewById<ViewGroup>(R.id.tabContainer)
        idleUntil { tabs.childCount > index }
        tabs.getChildAt(index).performClick()
    }
    return main
}

/** Taps the first view on [root] that shows [text]. */
fun tapText(root: View, text: String) {
    idleUntil { findText(root, text) != null }
    findText(root, text)!!.performClick()
}
