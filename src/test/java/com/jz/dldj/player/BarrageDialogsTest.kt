package com.jz.dldj.player

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.jz.dldj.R
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import app.danmaku.cache.DanmakuCache
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.compat.HuaweiBarrageInputDialog
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.feedback.BarrageReportDialog
import com.ss.ttvideoengine.TTVideoEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The barrage dialogs the episode player opens: the input (and its Huawei variant) and the report. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class BarrageDialogsTest {
    @get:Rule
    val backend = Backend()

    private fun openPlayer(login: Boolean = true): ShortVideoActivity2 {
        if (login) backend.loginByPhone("13800000031") else backend.loginByDevice()
        ShortVideoActivity2.start(1, 1)
        val activity = launch<ShortVideoActivity2>(started(ShortVideoActivity2::class.java)!!)
        idleUntil(8) { activity.pageTracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING }
        return activity
    }

    private fun dialog(activity: ShortVideoActivity2, tag: String): DialogFragment? {
        var found: DialogFragment? = null
        idleUntil { found = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?; found?.dialog?.isShowing == true }
        return found
    }

    /** Types a barrage and sends it: the backend takes it and the page caches it. */
    private fun send(activity: ShortVideoActivity2, input: DialogFragment) {
        val episode = activity.currentItem!!.id
        input.requireView().findViewById<EditText>(R.id.etInput).setText("好看")
        input.requireView().findViewById<View>(R.id.btnSend).performClick()
        assertTrue(idleUntil(5) { DanmakuCache.getCachedItems(episode)?.any { it.content == "好看" } == true })
    }

    @Test
    fun barrageButtonOnThePlayerOpensTheInputThatSendsABarrage() {
        val activity = openPlayer()
        activity.findViewBinding<HolderPlayVideoDetailV2Binding>(activity.currentPosition)!!.incBarrageSquare.root.performClick()
        val input = dialog(activity, "barrage_input_dialog")
        // Off EMUI the controller opens the plain BarrageInputDialog.
        assertTrue(input is BarrageInputDialog)
        // The player pauses while the input is open.
        assertEquals(TTVideoEngine.PLAYBACK_STATE_PAUSED, activity.pageTracker.engine!!.playbackState)
        send(activity, input!!)
        assertTrue(idleUntil(2) { !input.isAdded })
    }

    @Test
    fun huaweiInputSendsABarrageLikeTheOther() {
        val activity = openPlayer()
        val item = activity.currentItem!!
        // The controller's Huawei branch (taken on EMUI devices), with the same input data.
        val input = HuaweiBarrageInputDialog()
        input.arguments = Bundle().apply {
            putParcelable("barrage_input_data", BarrageInputData(item.parent_id, item.id, "", item.num, 1000L))
        }
        input.setPlayController(activity.barrageController)
        input.show(activity.supportFragmentManager, "barrage_input_dialog")
        assertNotNull(dialog(activity, "barrage_input_dialog"))
        send(activity, input)
        // This variant stays up and hides its input bar until the keyboard opens again.
        assertTrue(idleUntil(2) { input.requireView().findViewById<View>(R.id.inputLayout).visibility != View.VISIBLE })
    }

    @Test
    fun reportDialogSendsAReportOnTheBarrage() {
        val activity = openPlayer()
        val item = activity.currentItem!!
        activity.barrageController.showBarrageReportDialog(activity.supportFragmentManager, item.parent_id, item.num, item.id, "好看")
        val report = dialog(activity, "BarrageReportDialog") as BarrageReportDialog?
        assertNotNull(report)
        // The reasons come from the backend; one is chosen, the report written and sent: the dialog closes.
        val reasons = report!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.d)
        assertTrue(idleUntil(5) { reasons.childCount > 0 })
        reasons.getChildAt(0).performClick()
        report.requireView().findViewById<EditText>(R.id.c).setText("刷屏")
        // the submit button by its word: the reason rows' texts bear its id too
        com.jz.dldj.host.findText(report.requireView(), "提交")!!.performClick()
        assertTrue(idleUntil(5) { backend.server.feedbacks.any { it["barrage_content"] == "好看" && it["feedback_content"] == "刷屏" && it["feedback_tag"] == 1 } })
        assertTrue(idleUntil(5) { !report.isAdded })
    }

    @Test
    fun blankBarrageCannotBeSentAndALoggedOutSendAsksForLogin() {
        val activity = openPlayer(login = false)
        activity.findViewBinding<HolderPlayVideoDetailV2Binding>(activity.currentPosition)!!.incBarrageSquare.root.performClick()
        val input = dialog(activity, "barrage_input_dialog")!!
        val text = input.requireView().findViewById<EditText>(R.id.etInput)
        val send = input.requireView().findViewById<View>(R.id.tvSend)
        // Spaces only: the send button is off.
        text.setText("   ")
        assertFalse(send.isEnabled)
        text.setText("不错")
        assertTrue(send.isEnabled)
        // Sent by the visitor (not logged in): a toast says to log in, the login page opens, nothing is sent.
        input.requireView().findViewById<View>(R.id.btnSend).performClick()
        assertNotNull(started(LoginOneKeyActivity::class.java))
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        assertEquals(activity.getString(R.string.barrage_require_login_tip), toast())
        idleUntil(2) { false }
        assertTrue(DanmakuCache.getCachedItems(activity.currentItem!!.id).orEmpty().none { it.content == "不错" })
        assertEquals("不错", text.text.toString())
    }

    @Test
    fun aBlankBarrageCannotBeSentAndClosingTheInputPlaysTheEpisodeOn() {
        val activity = com.jz.dldj.shortvideo.openDramaFromLauncher()
        assertTrue(idleUntil(5) { activity.pageTracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING })
        activity.findViewBinding<HolderPlayVideoDetailV2Binding>(activity.currentPosition)!!.incBarrageSquare.root.performClick()
        val input = dialog(activity, "barrage_input_dialog")!!
        assertEquals(TTVideoEngine.PLAYBACK_STATE_PAUSED, activity.pageTracker.engine!!.playbackState)
        // Spaces only: the view that takes the tap is off as well as its word.
        input.requireView().findViewById<EditText>(R.id.etInput).setText("   ")
        assertFalse(input.requireView().findViewById<View>(R.id.btnSend).isEnabled)
        // Closed by a tap beside it: the episode plays on.
        input.dialog!!.cancel()
        assertTrue(idleUntil(3) { !input.isAdded && activity.pageTracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING })
    }
}
