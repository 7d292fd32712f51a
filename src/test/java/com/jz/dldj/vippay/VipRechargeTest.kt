package com.jz.dldj.vippay

import android.os.Bundle
import com.jz.dldj.R
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** VIP recharge: the page lists the backend's goods; paying creates an order that stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipRechargeTest {
    private lateinit var backend: VipPayBackend

    @Before
    fun setUp() {
        backend = VipPayBackend()
    }

    @After
    fun tearDown() = backend.stop()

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
}
