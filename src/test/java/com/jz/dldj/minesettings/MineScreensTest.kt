/*
 * Robolectric tests for the pages reached from the mine tab and settings: message centre, playback
 * speed, customer service, about us, account log-off and the empty like page. Where a test needs
 * an account, it logs in on the fake backend first. It reaches a page either by taps from
 * startOnMineTab or by a router route, then checks both the screen and what the backend stored.
 * Each page is launched from the intent recorded by the previous step, so every tap must have
 * fired its startActivity before the next launch.
 */
package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.ui.activity.AboutUsActivity
import com.jz.jzdj.ui.activity.AccountSafeActivity
import com.jz.jzdj.ui.activity.SettingActivity
import com.lib.base_module.User
import com.jz.jzdj.ui.activity.LogoffActivity
import com.jz.jzdj.ui.activity.MessageCenterActivity
import com.jz.jzdj.ui.activity.PrivacyProtectActivity
import com.jz.jzdj.setting.speed.SpeedSettingActivity
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The pages the mine tab and settings lead to: messages, speed, about, log-off, likes. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class MineScreensTest {
    @get:Rule
    val backend = Backend()

    /**
     * Sends the route through the app router with an empty Bundle, then launches the next recorded
     * intent. T comes from the call site, so a wrong type fails only at the cast.
     */
    private fun <T : android.app.Activity> open(route: String): T {
        RouterJump.getRouteURL(route).routerBy(RuntimeEnvironment.getApplication(), Bundle())
        return launch(nextStarted()!!)
    }

    @Test
    fun messageCenterListsTheMessagesAndLeavingMarksThemRead() {
        backend.loginByPhone("13800000031")
        tap(startOnMineTab().binding.ivMessage)
        // Built with a controller instead of launch, so the test can take the page through pause,
        // stop and destroy itself after the back tap.
        val controller = org.robolectric.Robolectric.buildActivity(MessageCenterActivity::class.java, started(MessageCenterActivity::class.java)!!).setup()
        val page = controller.get()
        idleUntil { page.binding.rvMsg.findViewHolderForAdapterPosition(0) != null }
        val message = backend.me().messages.last()
        assertTrue(findText(page.binding.rvMsg, message["content"] as String)!!.isShown)
        // The newest message is still unread while shown, because reads are reported only when the
        // page is left.
        assertEquals(0, message["readed"])
        // leaving the page sends the ids of the messages shown as read, though the page goes at once
        tap(page.binding.toolbarBack)
        assertTrue(page.isFinishing)
        // Takes the finishing page through the rest of its lifecycle. The read report goes out
        // around this teardown, so the backend check below may wait up to 10.
        controller.pause().stop().destroy()
        idleUntil(10) { backend.me().messages.all { it["readed"] == 1 } }
        assertTrue(backend.me().messages.all { it["readed"] == 1 })
    }

    @Test
    fun speedSettingListsTheRatesAndPicksOne() {
        tap(findText(startOnMineTab().binding.rvOperation, "播放速度"))
        val page = launch<SpeedSettingActivity>(started(SpeedSettingActivity::class.java)!!)
        val rates = SpeedController.speedConfig.speedMenu
        idleUntil { page.binding.recycler.findViewHolderForAdapterPosition(rates.size - 1) != null }
        // Any rate other than the current one is chosen, so the tap makes a visible change. If the
        // menu held only the current rate, first would throw NoSuchElementException.
        val picked = rates.first { it != SpeedController.currentRate }
        val row = findText(page.binding.recycler, picked.title)!!
        assertTrue(row.isShown && row.height > 0)
        tap(row)
        idleUntil { SpeedController.currentRate == picked }
        assertEquals(picked, SpeedController.currentRate)
        // The tick is looked up at the picked rate's index in the menu, so the rows must follow
        // menu order.
        val tick = { page.binding.recycler.findViewHolderForAdapterPosition(rates.indexOf(picked))?.itemView?.findViewById<android.view.View>(com.jz.dldj.R.id.tv_speed_selected)?.isShown == true }
        idleUntil { tick() }
        assertTrue(tick())
    }

    @Test
    fun customerServiceOpensTheChatWithTheBackendsToken() {
        backend.loginByPhone("13800000035")
        tap(findText(startOnMineTab().binding.rvOperation, "在线客服"))
        var url: String? = null
        // Drains the started intents until one carries a url containing chatbot. If the queue
        // empties first, break leaves url null and the parse below fails the test.
        while (url == null) url = (nextStarted() ?: break).getStringExtra("url")?.takeIf { "chatbot" in it }
        assertTrue(!android.net.Uri.parse(url).getQueryParameter("_user_access_token").isNullOrEmpty())
    }

    @Test
    fun aboutUsOpensThePrivacyPolicy() {
        val page = launch<AboutUsActivity>(Intent(RuntimeEnvironment.getApplication(), AboutUsActivity::class.java))
        page.binding.tvPrivacyPolicy.performClick()
        assertNotNull(started(PrivacyProtectActivity::class.java)!!.getStringExtra("url"))
    }

    @Test
    fun logoffRemovesTheAccountOnceConfirmed() {
        val token = backend.loginByPhone("13800000033").token!!
        tap(startOnMineTab().binding.ivSetting)
        tap(launch<SettingActivity>(started(SettingActivity::class.java)!!).binding.siUser)
        tap(launch<AccountSafeActivity>(started(AccountSafeActivity::class.java)!!).binding.tvLogoff)
        val page = launch<LogoffActivity>(started(LogoffActivity::class.java)!!)
        tap(page.binding.checkBtn)
        tap(page.binding.logoffBtn)
        // The confirm step is a plain Dialog, found through Robolectric's record of the latest
        // dialog shown.
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        tap(findText(dialog!!.window!!.decorView, "确定"))
        idleUntil { page.isFinishing }
        assertTrue(page.isFinishing)
        // Both must hold: the local user is cleared, and the server no longer knows the old token.
        assertNull(User.get())
        assertNull(backend.server.user(token))
    }

    @Test
    fun noLikesLeadToTheTheaterTab() {
        backend.loginByPhone("13800000034")
        // Routes straight to the like page for a fresh account that has no likes, so the page
        // shows its empty state with the btn_common button.
        RouterJump.getRouteURL("/app/me/likeit_appointment", mapOf("extras_intent_type" to "0")).routerBy(RuntimeEnvironment.getApplication(), Bundle())
        val page = launch<LikeItAppointmentActivity>(started(LikeItAppointmentActivity::class.java)!!)
        var button: android.view.View? = null
        // The button is looked up again on each pass, because the empty view exists only after the
        // empty result arrives.
        idleUntil { button = page.findViewById(com.jz.dldj.R.id.btn_common); button?.isShown == true }
        button!!.performClick()
        assertNotNull(started(MainActivity::class.java))
    }
}
