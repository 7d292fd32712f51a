package com.jz.dldj.vippay

import app.observer.VipObserver
import com.jz.dldj.host.Backend
import com.jz.dldj.host.launch
import com.jz.dldj.host.nextStarted
import com.jz.dldj.host.started
import com.jz.jzdj.data.response.VipBoxBean
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.dialog.MainVipBoxDialog
import com.lib.base_module.router.RouterJump
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The VIP gift box on the main page: shown for a box that asks to pop, its button opens the box's page. */
@RunWith(RobolectricTestRunner::class)
class MainVipBoxDialogTest {
    @get:Rule
    val rule = Backend()

    @Test
    fun giftBoxPopsOnTheMainPageAndOpensItsPage() {
        rule.loginByDevice()
        RouterJump.toMainTab(RuntimeEnvironment.getApplication(), MainActivity.MainTab.PAGE_THEATER.type, null, null, null)
        val main = launch<MainActivity>(started(MainActivity::class.java)!!)
        val url = rule.server.url + "vip/box.html"
        VipObserver(1, main).onChanged(VipBoxBean(need_popup = true, image_url = "", jump_url = url))
        val dialog = ShadowDialog.getLatestDialog() as MainVipBoxDialog
        assertTrue(dialog.isShowing)
        dialog.binding.ivBtn.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(url, nextStarted()!!.getStringExtra("url"))
    }
}
