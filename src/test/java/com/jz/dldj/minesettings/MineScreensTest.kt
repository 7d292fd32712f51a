package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.ui.activity.AboutUsActivity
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The pages the mine tab and settings lead to: messages, speed, about, log-off, likes. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    @get:Rule
    val backend = Backend()

    private fun <T : android.app.Activity> open(route: String): T {
        RouterJump.getRouteURL(route).routerBy(RuntimeEnvironment.getApplication(), Bundle())
        return launch(nextStarted()!!)
    }

    @Test
    fun messageCenterListsTheMessages() {
        backend.loginByPhone("13800000031")
        val page = open<MessageCenterActivity>("/app/mine/message")
        idleUntil { (page.binding.rvMsg.adapter?.itemCount ?: 0) > 0 }
        assertTrue((page.binding.rvMsg.adapter?.itemCount ?: 0) >= backend.me().messages.size)
    }

    @Test
    fun speedSettingListsTheRates() {
        val page = open<SpeedSettingActivity>("/app/setting/speed")
        idleUntil { (page.binding.recycler.adapter?.itemCount ?: 0) > 0 }
        assertEquals(SpeedController.speedConfig.speedMenu.size, page.binding.recycler.adapter!!.itemCount)
    }

    @Test
    fun aboutUsOpensThePrivacyPolicy() {
        val page = launch<AboutUsActivity>(Intent(RuntimeEnvironment.getApplication(), AboutUsActivity::class.java))
        page.binding.tvPrivacyPolicy.performClick()
        assertNotNull(started(PrivacyProtectActivity::class.java)!!.getStringExtra("url"))
    }

    @Test
    fun logoffAsksToConfirmOnceAgreed() {
        backend.loginByPhone("13800000033")
        val page = open<LogoffActivity>("/app/user/logOff")
        page.binding.checkBtn.performClick()
        page.binding.logoffBtn.performClick()
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        assertNotNull(findText(dialog!!.window!!.decorView, "确定"))
    }

    @Test
    fun noLikesLeadToTheTheaterTab() {
        backend.loginByPhone("13800000034")
        RouterJump.getRouteURL("/app/me/likeit_appointment", mapOf("extras_intent_type" to "0")).routerBy(RuntimeEnvironment.getApplication(), Bundle())
        val page = launch<LikeItAppointmentActivity>(started(LikeItAppointmentActivity::class.java)!!)
        var button: android.view.View? = null
        idleUntil { button = page.findViewById(com.jz.dldj.R.id.btn_common); button?.isShown == true }
        button!!.performClick()
        assertNotNull(started(MainActivity::class.java))
    }
}
