package com.jz.dldj.vippay

import com.jz.dldj.host.Backend
import com.jz.dldj.host.nextStarted
import com.jz.dldj.vippay.VipPayBackend.Companion.idleUntil
import com.jz.dldj.vippay.VipPayBackend.Companion.shown
import com.jz.dldj.vippay.VipPayBackend.Companion.tap
import com.jz.jzdj.ui.dialog.MainVipBoxDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The VIP gift box on the main page: the backend puts one up, the app's start shows it, its button opens the box's page. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class MainVipBoxDialogTest {
    @get:Rule
    val rule = Backend()

    @Test
    fun giftBoxPopsOnTheMainPageAndOpensItsPage() {
        val url = rule.server.url + "vip/box.html"
        rule.server.vipBox = mapOf("image_url" to "", "jump_url" to url)
        VipPayBackend(rule).startApp("剧场")
        var dialog: MainVipBoxDialog? = null
        assertTrue(idleUntil(10) { dialog = shown(); dialog != null })
        tap(dialog!!.binding.ivBtn)
        assertFalse(dialog!!.isShowing)
        var page: android.content.Intent? = null
        assertTrue(idleUntil(10) { page = nextStarted(); page?.getStringExtra("url") == url })
        // The box pops once for the user.
        assertTrue(rule.me().vipBoxShown)
    }
}
