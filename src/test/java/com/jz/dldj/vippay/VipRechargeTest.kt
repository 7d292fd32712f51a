/*
 * Exercises VIP recharge against the shared backend rule. Some tests walk from the app's start
 * through the mine tab's VIP bar to the recharge page. Others first post an order form as the user
 * and then route straight to a page. The tests pick goods, tick the agreement, pay and check the
 * backend's orders and VIP time. They also check the pay reminder, the rights dialog, the purchase
 * records and the unpaid-order dialog. VipPayBackend supplies the tap, idleUntil and
 * started-activity lookups that every step relies on.
 */
package com.jz.dldj.vippay

import android.os.Bundle
import com.jz.dldj.R
import app.api.VipApi
import com.jz.jzdj.data.response.member.VipRechargeListItem
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding
import com.jz.jzdj.databinding.ActivityVipRechargeListBinding
import com.jz.jzdj.databinding.ActivityVipRechargeResultBinding
import com.jz.jzdj.ui.activity.VipRechargeListActivity
import com.jz.jzdj.ui.activity.VipRechargeResultActivity
import kotlinx.coroutines.runBlocking
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.dialog.NewVipOrderDialog
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import org.robolectric.shadows.ShadowDialog
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import com.jz.dldj.host.findText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.jz.dldj.host.touch

/** VIP recharge: the page lists the backend's goods; paying creates an order that stays unpaid. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class VipRechargeTest {
    /**
     * JUnit reads rules from public fields or getters, so the annotation targets the property's
     * getter.
     */
    @get:Rule
    val rule = com.jz.dldj.host.Backend()
    /**
     * The helper is lazy, so it is built on first use in a test; its init pauses the
     * Choreographer, so frames advance only with the test clock.
     */
    private val backend by lazy { VipPayBackend(rule) }

    /** From the app's start to the VIP page, as a person goes: 我的, then the VIP bar. */
    private fun vipPageFromTheMineTab(): org.robolectric.android.controller.ActivityController<NewVipRechargeActivity> {
        // startApp taps 我的 by default, so the mine tab is the one that comes up.
        val main = backend.startApp()
        var me: com.jz.jzdj.ui.fragment.MeFragment? = null
        // The fragment is looked up again on each step because the tab is made after the tap; the
        // test waits for it to resume before tapping its VIP bar.
        assertTrue(VipPayBackend.idleUntil {
            me = main.supportFragmentManager.fragments.filterIsInstance<com.jz.jzdj.ui.fragment.MeFragment>().firstOrNull()
            me?.isResumed == true
        })
        VipPayBackend.tap(me!!.binding.vipLayout)
        // Wrapping the built page in a controller lets a test drive its lifecycle, such as pause
        // and resume to act as a return from WeChat.
        return com.jz.dldj.host.controllerOf(VipPayBackend.startedActivity(NewVipRechargeActivity::class.java))
    }

    @Test
    fun vipPaidByWechatStaysUnpaidUntilTheTestsOwnCallPaysItThenGivesTheGoodsDays() {
        val controller = vipPageFromTheMineTab()
        val page = controller.get()
        val user = rule.me()
        val binding = page.binding as ActivityNewVipRechargeBinding
        assertTrue(VipPayBackend.idleUntil { binding.rvVipGoods.childCount > 0 })
        // The adapter's count is the number of goods the backend serves, two here.
        assertEquals(2, binding.rvVipGoods.adapter!!.itemCount)
        VipPayBackend.tap(findText(binding.rvVipGoods.getChildAt(0), "周卡"))
        VipPayBackend.tap(binding.clWechatSelect)
        // Tapping a ticked box would untick it, so the box is only tapped while unselected.
        if (!binding.checkBtn.isSelected) VipPayBackend.tap(binding.checkBtn)
        VipPayBackend.tap(binding.clPay)
        // pendingPayBean is set once the order request answered, so the order exists in the
        // backend state after this.
        assertTrue(VipPayBackend.idleUntil { page.pendingPayBean != null })
        val order = user.orders.values.single()
        // Paying only creates the order; no WeChat payment completes under test, so it stays
        // unpaid and the VIP time is unchanged.
        assertEquals("vip_week" to false, order.productId to order.paid)
        assertTrue(user.vipUntil < System.currentTimeMillis())
        // Back from WeChat without paying: the page asks about the unpaid order; then the test's own call pays it.
        controller.pause().resume()
        var dialog: WxNotPayDialog? = null
        assertTrue(VipPayBackend.idleUntil {
            dialog = page.supportFragmentManager.findFragmentByTag("no_pay_dialog") as? WxNotPayDialog
            dialog?.dialog?.isShowing == true
        })
        // The order is marked paid before the dialog's pay button is tapped, so the status check
        // behind that button finds it paid and the result page opens.
        rule.server.markPaid(user, order.id)
        VipPayBackend.tap(dialog!!.binding!!.tvPay)
        val result = VipPayBackend.startedActivity(VipRechargeResultActivity::class.java)
        val resultBinding = result.binding as ActivityVipRechargeResultBinding
        assertTrue(VipPayBackend.idleUntil { resultBinding.tvStatus.text.toString() == "开通成功" })
        assertEquals("周卡", resultBinding.tvProductName.text.toString())
        // The week's VIP days are granted.
        assertEquals(7L, (user.vipUntil - System.currentTimeMillis() + 3_600_000L) / 86_400_000L)
        // The phone turns with the question still up: the page comes back, and the question, whose pay action went
        // with the old page, is closed.
        assertTrue(dialog!!.dialog?.isShowing == true)
        // recreate returns the new activity instance, and the dialog check runs on that one, not
        // on the old page.
        val turned = com.jz.dldj.host.recreate(page)
        assertTrue(VipPayBackend.idleUntil { turned.supportFragmentManager.findFragmentByTag("no_pay_dialog") == null })
    }

    @Test
    fun payWithTheAgreementUntickedShowsThePayReminderWhoseAgreeTicksAndOrders() {
        // The next assert relies on this page starting with the agreement unticked.
        val page = vipPageFromTheMineTab().get()
        val user = rule.me()
        val binding = page.binding as ActivityNewVipRechargeBinding
        assertTrue(VipPayBackend.idleUntil { binding.rvVipGoods.childCount > 0 })
        assertTrue(!binding.checkBtn.isSelected)
        touch(findText(binding.rvVipGoods.getChildAt(0), "周卡"))
        // Each call taps pay and waits for a fresh reminder, so the cancel and agree cases can
        // share it; it returns the dialog's view for the button lookup.
        val reminder = {
            touch(binding.clPay)
            var dialog: com.jz.jzdj.ui.dialog.base.CommonDialog? = null
            assertTrue(VipPayBackend.idleUntil {
                dialog = page.supportFragmentManager.findFragmentByTag("pay_check_dialog") as? com.jz.jzdj.ui.dialog.base.CommonDialog
                // The 支付提醒 title being shown confirms the reminder's content is bound, not just
                // that the fragment exists.
                dialog?.view?.let { findText(it, "支付提醒")?.isShown } == true
            })
            dialog!!.requireView()
        }
        // Closed: no order, the box stays unticked.
        touch(findText(reminder(), "取消"))
        // The test waits until the fragment is removed, then checks that cancelling made no order
        // and left the box unticked.
        assertTrue(VipPayBackend.idleUntil { page.supportFragmentManager.findFragmentByTag("pay_check_dialog") == null })
        assertTrue(user.orders.isEmpty() && !binding.checkBtn.isSelected)
        // The second reminder's 同意 both ticks the box and places the order.
        touch(findText(reminder(), "同意"))
        // The wait is longer because the order request goes to the backend's thread.
        assertTrue(VipPayBackend.idleUntil(10) { user.orders.isNotEmpty() })
        assertTrue(binding.checkBtn.isSelected)
        // The order stays unpaid, as no payment completes under test.
        assertEquals(false, user.orders.values.single().paid)
    }

    @Test
    fun aRightOnTheVipPageOpensTheRightsDialog() {
        val page = vipPageFromTheMineTab().get()
        val binding = page.binding as ActivityNewVipRechargeBinding
        assertTrue(VipPayBackend.idleUntil { binding.rvRights.childCount > 0 })
        // The second rights row is expected to read 免广告; tapping it opens the page's rights
        // dialog.
        VipPayBackend.tap(findText(binding.rvRights.getChildAt(1), "免广告"))
        assertTrue(VipPayBackend.idleUntil { page.vipRightsDialog?.isShowing == true })
        val dialog = page.vipRightsDialog!!
        assertTrue(VipPayBackend.idleUntil { dialog.binding.rvRights.childCount > 0 })
        assertEquals(3 /* the backend's benefits */, dialog.binding.rvRights.adapter!!.itemCount)
        VipPayBackend.tap(dialog.binding.tvConfirm)
        // tap idles the main looper after the click, so the dismissal is already visible here.
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun purchaseRecordsListThePaidVipOrder() {
        // The backend state is set without the UI: a month order with pay_way 1 is posted and
        // flagged paid.
        val user = backend.login()
        backend.post(user, "v1/vip/pay", "product_id" to "vip_month", "pay_way" to "1")
        user.orders.values.single().paid = true
        // Routing by URL starts the records page as the app would, and startedActivity then builds
        // it from that intent.
        RouterJump.getRouteURL("/app/vipRechargeList").routerBy(RuntimeEnvironment.getApplication())
        val page = VipPayBackend.startedActivity(VipRechargeListActivity::class.java)
        val binding = page.binding as ActivityVipRechargeListBinding
        assertTrue(VipPayBackend.idleUntil { (binding.rvRecharge.adapter?.itemCount ?: 0) > 0 })
        // The adapter's models hold the row data; single() requires exactly one record, with
        // pay_way 1 expected to show as 微信.
        val row = (binding.rvRecharge.adapter as com.drake.brv.BindingAdapter).models!!.single() as VipRechargeListItem
        assertEquals("月卡" to "微信", row.product_name to row.pay_way)
    }

    @Test
    fun openedToShowTheUnpaidOrderItOffersItAgain() {
        val user = backend.login()
        // This month order, by pay_way 2, is left unpaid for the page to offer again.
        backend.post(user, "v1/vip/pay", "product_id" to "vip_month", "pay_way" to "2")
        // showVipDialog set to 1 asks the page to offer the unpaid order as it opens.
        routerBy(RouterJump.getRouteURL("/app/newVipRecharge"), RuntimeEnvironment.getApplication(),
            Bundle().apply { putInt("showVipDialog", 1) })
        VipPayBackend.startedActivity(NewVipRechargeActivity::class.java)
        // The order dialog is a plain Dialog, so it is found as the latest shown one and not by a
        // fragment tag.
        assertTrue(VipPayBackend.idleUntil { (ShadowDialog.getLatestDialog() as? NewVipOrderDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as NewVipOrderDialog
        assertEquals("月卡", dialog.binding.tvProductName.text.toString())
    }
}
