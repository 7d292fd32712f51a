package com.jz.dldj.findsearch

import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.dldj.host.touch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The app started as a person starts it: the launcher, the privacy dialog's 同意, then MainActivity. */
fun startApp(): MainActivity {
    ConfigPresenter.setUmInitialized(false) // a first start asks for consent
    val app = RuntimeEnvironment.getApplication()
    launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    var dialog: Dialog? = null
    assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.also { dialog = it } != null })
    tap(dialog!!.window!!.decorView, "同意")
    return launch(started(MainActivity::class.java)!!)
}

/** The view showing [text] that a person can see (laid out, not hidden), or null. */
fun shown(root: View, text: String): View? {
    if (root.visibility != View.VISIBLE || root.width == 0 || root.height == 0) return null
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) shown(root.getChildAt(i), text)?.let { return it }
    return null
}

/** Taps [text] under [root] where it shows, on the view that takes the tap (it or a parent). */
fun tap(root: View, text: String) {
    var view: View? = null
    assertTrue("\"$text\" is not on screen", idleUntil { shown(root, text)?.also { view = it } != null })
    tap(view!!)
}

fun tap(view: View) {
    var v = view
    while (!v.isClickable && !v.hasOnClickListeners() && v.parent is View) v = v.parent as View
    assertNotNull(v)
    v.performClick()
}


/** A person's tap on [text] under [root]: a touch (DOWN, then UP) at the middle of the view showing it on screen. */
fun touch(root: View, text: String) {
    var view: View? = null
    assertTrue("\"$text\" is not on screen", idleUntil { shown(root, text)?.takeIf { it.getGlobalVisibleRect(Rect()) }?.also { view = it } != null })
    touch(view!!)
}
