/*
 * Covers the auto-renewal page. One test reaches it from the mine tab's settings and cancels the
 * renewal through the keep-offer and then the confirm; the other accepts the keep-offer.
 * openRenewal seeds a paid auto-renew month directly in the backend and opens the page by route.
 * It waits until the price reads 25元, which shows the page has loaded. The cancel path shows two
 * dialogs in order: the first cancel tap brings the RenewalBackDialog, and the test closes it and
 * waits for the view model's backDialogDismissed flag before a second tap brings the confirm
 * dialog.
 */
package com.jz.dldj.vippay

import android.view.View
import com.jz.dldj.host.Backend
import com.jz.dldj.vippay.VipPayBackend.Companion.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.databinding.RenewalDetailActivityBinding
import com.jz.jzdj.setting.renewal.RenewalDetailActivity
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.RenewalBackDialog
import com.jz.dldj.host.touch

/** Auto-renewal management (from the settings' auto-renew row): the signed renewal, its keep-offer and its cancel. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class RenewalDetailTest {
    @get:Rule
    val rule = Backend()
    private val backend by lazy { VipPayBackend(rule) }

    /** A paid auto-renew month, and the renewal page opened as the settings' row opens it. */
    private fun openRenewal(): Pair<RenewalDetailActivity, backend.BackendServer.Order> {
        val user = backend.login()
        backend.post(user, "v1/vip/sign_pay", "product_id" to "vip_month", "pay_way" to "2")
        // The order is marked paid in place and VIP is set to end 30 days ahead: 30 × 86,400,000
        // ms = 2,592,000,000 ms.
        val order = user.orders.values.single().apply { paid = true }
        user.vipUntil = System.currentTimeMillis() + 30L * 86400000
        RouterJump.getRouteURL("/app/setting/renewal").routerBy(RuntimeEnvironment.getApplication())
        val page = launch<RenewalDetailActivity>(started(RenewalDetailActivity::class.java)!!)
        // 25元 is vip_month's price as the page shows it, so matching it means the renewal detail
        // has arrived.
        assertTrue(idleUntil { page.binding.tvRenewalPrice.text.toString() == "25元" })
        return page to order
    }

    /**
     * Uses performClick, which calls the cancel listener directly rather than sending a touch.
     */
    private fun cancelClick(page: RenewalDetailActivity) = (page.binding as RenewalDetailActivityBinding).tvRenewalCancel.performClick()

    @Test
    fun settingsRenewalRowLeadsToTheRenewalWhichIsCancelled() {
        // A user with a paid auto-renew month (the test's own call pays it) opens 我的 → settings.
        val main = backend.startApp()
        val user = rule.me()
        backend.post(user, "v1/vip/sign_pay", "product_id" to "vip_month", "pay_way" to "2")
        // Uses the server's markPaid instead of setting the order's paid flag directly, as
        // openRenewal does.
        rule.server.markPaid(user, user.orders.keys.single())
        var me: com.jz.jzdj.ui.fragment.MeFragment? = null
        // Searches the main activity's fragments until a MeFragment is resumed, so its settings
        // icon can take the touch.
        assertTrue(idleUntil { me = main.supportFragmentManager.fragments.filterIsInstance<com.jz.jzdj.ui.fragment.MeFragment>().firstOrNull(); me?.isResumed == true })
        touch(me!!.binding.ivSetting)
        val settings = VipPayBackend.startedActivity(com.jz.jzdj.ui.activity.SettingActivity::class.java)
        assertTrue(idleUntil { settings.binding.autoBuy.isShown })
        touch(settings.binding.autoBuy)
        val page = VipPayBackend.startedActivity(RenewalDetailActivity::class.java)
        assertTrue(idleUntil { page.binding.tvRenewalPrice.text.toString() == "25元" })
        // 取消: the keep-offer first, closed; then the confirm's 确定取消.
        touch(page.binding.tvRenewalCancel)
        var offer: RenewalBackDialog? = null
        assertTrue(idleUntil { offer = page.supportFragmentManager.findFragmentByTag("RenewalBackDialog") as? RenewalBackDialog; offer?.binding != null })
        touch(offer!!.binding!!.ivClose)
        // The second cancel tap is made only after the view model records the offer as dismissed.
        assertTrue(idleUntil { page.viewModel.backDialogDismissed })
        touch(page.binding.tvRenewalCancel)
        var confirm: CommonDialog? = null
        // (its binding sets the buttons' words a frame after it shows)
        assertTrue(idleUntil { confirm = page.supportFragmentManager.findFragmentByTag("cancel_alert_dialog") as? CommonDialog; confirm?.view?.let { com.jz.dldj.host.findText(it, "确定取消") } != null })
        touch(com.jz.dldj.host.findText(confirm!!.requireView(), "确定取消"))
        assertTrue(idleUntil { com.jz.dldj.host.findText(page.binding.statusView, "您已取消自动续费")?.isShown == true })
        // The refresh prompt must not be shown alongside the cancelled message.
        assertTrue(com.jz.dldj.host.findText(page.binding.statusView, "点击刷新")?.isShown != true)
        // The backend's order has its renewing flag cleared after the confirm.
        assertTrue(!user.orders.values.single().renewing)
        // The settings no longer offer the row.
        assertTrue(backend.post(user, "v1/vip/info").contains("\"is_show_renew\":false"))
    }

    @Test
    fun keepOfferKeepsTheRenewalAtItsPrice() {
        val (page, order) = openRenewal()
        cancelClick(page)
        assertTrue(idleUntil { (page.supportFragmentManager.findFragmentByTag("RenewalBackDialog") as? RenewalBackDialog)?.binding != null })
        val offer = page.supportFragmentManager.findFragmentByTag("RenewalBackDialog") as RenewalBackDialog
        // The idleUntil result is ignored here; the assert below reports the actual text if 12.50,
        // half of the 25.00 month, never appears.
        idleUntil { offer.binding!!.currentPriceTxt.text.toString() == "12.50" }
        assertEquals("12.50", offer.binding!!.currentPriceTxt.text.toString())
        offer.binding!!.tvOk.performClick()
        assertTrue(idleUntil { page.isFinishing })
        // Accepting the offer keeps the renewal on and records the offer's price of 12.50 on the
        // order.
        assertEquals("12.50" to true, order.renewPrice to order.renewing)
    }
}
