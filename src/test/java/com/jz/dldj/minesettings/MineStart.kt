package com.jz.dldj.minesettings

import android.app.Activity
import android.os.Looper
import android.view.View
import com.jz.dldj.host.findText
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.fragment.MeFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The app as a person starts it: the launcher, 同意 in the privacy dialog, MainActivity; then a tap on the 我的 tab. */
fun startOnMineTab(): MeFragment {
    ConfigPresenter.setUmInitialized(false)
    val app = RuntimeEnvironment.getApplication()
    launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    tap(findText(ShadowDialog.getLatestDialog().window!!.decorView, "同意"))
    val main = launch<MainActivity>(started(MainActivity::class.java)!!)
    idleUntil { findText(main.window.decorView, "我的") != null }
    tap(findText(main.window.decorView, "我的"))
    var me: MeFragment? = null
    idleUntil { me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull { it.isResumed }; me != null }
    // the account login of the app's start has answered (one answering later would undo a log-off)
    var started = false
    MainScope().launch { AccountLoginManager.awaitAccountLogin(); started = true }
    idleUntil { started }
    return me!!
}

/** Taps a view as a finger does: the view, or the first of its parents that takes clicks; a moment after
 *  the last tap (the app's click guards drop a second tap within half a second). */
fun tap(view: View?) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    var v: View? = view!!
    while (v != null && !v.isClickable) v = v.parent as? View
    (v ?: view).performClick()
}
