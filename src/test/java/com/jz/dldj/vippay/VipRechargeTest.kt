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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** VIP recharge: the page lists the backend's goods; paying creates an order that stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipRechargeTest {
    @get:Rule
    val rule = com.jz.dldj.host.Backend()
    private val backend by lazy { VipPayBackend(rule) }

    @Test
    fun vipRechargePaidByWechatStaysUnpaidAndAsksAgain() {
        val user = backend.login()
        routerBy(RouterJump.getRouteURL("/app/newVipRecharge"), RuntimeEnvironment.getApplication(),
            Bundle().apply { putInt("fromPage", 1) })
        val controller = VipPayBackend.startedController(NewVipRechargeActivity::class.java)
        val page = controller.get()
        val binding = page.binding as ActivityNewVipRechargeBinding
        assertTrue(VipPayBackend.idleUntil { binding.rvVipGoods.childCount > 0 })
        assertEquals(2, binding.rvVipGoods.adapter!!.itemCount)
        binding.rvVipGoods.getChildAt(0).findViewById<android.view.View>(R.id.cl_goods_bg)!!.performClick()
        binding.clWechatSelect.performClick()
        binding.checkBtn.isSelected = true
        binding.clPay.performClick()
        assertTrue(VipPayBackend.idleUntil { page.pendingPayBean != null })
        assertEquals("vip_week" to false, user.orders.values.single().let { it.productId to it.paid })
        // Back from WeChat without paying: the page offers the unpaid order again.
        controller.pause().resume()
        assertTrue(VipPayBackend.idleUntil {
            (page.supportFragmentManager.findFragmentByTag("no_pay_dialog") as? WxNotPayDialog)?.dialog?.isShowing == true
        })
    }

    @Test
    fun resultPageShowsThePaidOrder() {
        val user = backend.login()
        backend.post(user, "v1/vip/pay", "product_id" to "vip_month", "pay_way" to "2")
        val order = user.orders.values.single().apply { paid = true }
        val status = runBlocking { VipApi.getOrderBuyStatus(order.id).await() }
        RouterJump.getRouteURL("/app/vipRechargeResult").routerBy(RuntimeEnvironment.getApplication(),
            Bundle().apply { putParcelable("orderStatus", status) })
        val page = VipPayBackend.startedActivity(VipRechargeResultActivity::class.java)
        val binding = page.binding as ActivityVipRechargeResultBinding
        assertEquals("开通成功", binding.tvStatus.text.toString())
        assertEquals("月卡" to "25.00", binding.tvProductName.text.toString() to binding.tvAmount.text.toString())
    }

    @Test
    fun purchaseRecordsListThePaidVipOrder() {
        val user = backend.login()
        backend.post(user, "v1/vip/pay", "product_id" to "vip_month", "pay_way" to "1")
        user.orders.values.single().paid = true
        RouterJump.getRouteURL("/app/vipRechargeList").routerBy(RuntimeEnvironment.getApplication())
        val page = VipPayBackend.startedActivity(VipRechargeListActivity::class.java)
        val binding = page.binding as ActivityVipRechargeListBinding
        assertTrue(VipPayBackend.idleUntil { (binding.rvRecharge.adapter?.itemCount ?: 0) > 0 })
        val row = (binding.rvRecharge.adapter as com.drake.brv.BindingAdapter).models!!.single() as VipRechargeListItem
        assertEquals("月卡" to "微信", row.product_name to row.pay_way)
    }

    @Test
    fun openedToShowTheUnpaidOrderItOffersItAgain() {
        val user = backend.login()
        backend.post(user, "v1/vip/pay", "product_id" to "vip_month", "pay_way" to "2")
        routerBy(RouterJump.getRouteURL("/app/newVipRecharge"), RuntimeEnvironment.getApplication(),
            Bundle().apply { putInt("showVipDialog", 1) })
        VipPayBackend.startedActivity(NewVipRechargeActivity::class.java)
        assertTrue(VipPayBackend.idleUntil { (ShadowDialog.getLatestDialog() as? NewVipOrderDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as NewVipOrderDialog
        assertEquals("月卡", dialog.binding.tvProductName.text.toString())
    }
}
