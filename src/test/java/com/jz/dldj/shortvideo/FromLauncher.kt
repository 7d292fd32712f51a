package com.jz.dldj.shortvideo

import android.view.View
import com.jz.dldj.host.findText
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import org.junit.Assert.assertTrue
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start as a person goes through it: the launcher, the privacy dialog's 同意, MainActivity
 * on the theater tab, and a tap on the drama [title]: the episode player that opens, its first
 * episode loaded.
 */
fun openDramaFromLauncher(title: String = "城中灯火"): ShortVideoActivity2 {
    ConfigPresenter.setUmInitialized(false)
    // the account a test before this one held is gone with its backend: the app signs in its own again
    com.lib.common.util.SPUtils.remove("user_token", false)
    com.lib.base_module.User.clear()
    // launched as the tests' other pages are, so that it is destroyed after the test like them
    launch<SplashActivity>(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
    idleUntil(2) { ShadowDialog.getLatestDialog()?.isShowing == true }
    findText(ShadowDialog.getLatestDialog().window!!.decorView, "同意")!!.performClick()
    assertTrue(com.jz.dldj.host.appSignedIn())
    val main = launch<MainActivity>(started(MainActivity::class.java)!!)
    var drama: View? = null
    assertTrue(idleUntil(8) { drama = findText(main.window.decorView, title); drama?.isShown == true })
    // the row's click listener sits on its root, above the title
    var row = drama!!
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
    val player = launch<ShortVideoActivity2>(started(ShortVideoActivity2::class.java)!!)
    // the visitor account the start logs in with is in place
    assertTrue(idleUntil(8) { player.playItems.isNotEmpty() && com.lib.base_module.User.get()?.token != null })
    return player
}

/** The player's episode picker (选集), its rows laid out. */
fun openPicker(activity: ShortVideoActivity2): com.jz.jzdj.ui.dialog.NewVideoDialog {
    findText(activity.window.decorView, "选集")!!.let { (it.parent as View).performClick() }
    val dialog = activity.newVideoDialog!!
    assertTrue(idleUntil(3) { dialog.isShowing && dialog.binding.rvTheater.childCount > 3 })
    return dialog
}

/** Taps the picker's row of episode [num]. */
fun pick(dialog: com.jz.jzdj.ui.dialog.NewVideoDialog, num: Int) {
    val rows = dialog.binding.rvTheater
    (0 until rows.childCount).map { rows.getChildAt(it) }
        .first { it.findViewById<android.widget.TextView>(com.jz.dldj.R.id.tv_num)?.text?.toString() == "$num" }
        .findViewById<View>(com.jz.dldj.R.id.rl_item).performClick()
}

/** The seek bar dragged to half a second before the episode's end: it plays to its end. */
fun seekToEnd(activity: ShortVideoActivity2) {
    val seekBar = activity.currentItemBinding!!.seekBar
    val listener = org.robolectric.Shadows.shadowOf(seekBar).onSeekBarChangeListener as android.widget.SeekBar.OnSeekBarChangeListener
    listener.onStartTrackingTouch(seekBar)
    seekBar.progress = activity.pageTracker.engine!!.duration - 500
    listener.onStopTrackingTouch(seekBar)
}

/** The basic mode's start, as its switch leaves it (on the privacy page or the web page): the launcher opens SimpleActivity, its list shown. */
fun openSimpleFromLauncher(): com.jz.jzdj.ui.activity.SimpleActivity {
    ConfigPresenter.setUmInitialized(false)
    ConfigPresenter.kv.encode("is_simple_model", true)
    launch<SplashActivity>(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
    val simple = launch<com.jz.jzdj.ui.activity.SimpleActivity>(started(com.jz.jzdj.ui.activity.SimpleActivity::class.java)!!)
    val list = simple.findViewById<androidx.recyclerview.widget.RecyclerView>(com.jz.dldj.R.id.rv_simple_theater)
    assertTrue(idleUntil { list.childCount > 1 })
    return simple
}
