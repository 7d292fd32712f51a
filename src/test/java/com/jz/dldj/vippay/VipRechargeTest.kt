package com.jz.dldj.vippay

import android.os.Bundle
import com.jz.dldj.R
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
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

/** VIP recharge: the page lists the backend's goods, paying creates an unpaid order. */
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
    fun vipRechargeListsGoodsAndPayCreatesAnUnpaidOrder() {
        val user = backend.login()
        routerBy(RouterJump.getRouteURL("/app/newVipRecharge"), RuntimeEnvironment.getApplication(),
            Bundle().apply { putInt("fromPage", 1) })
        val page = VipPayBackend.startedActivity(NewVipRechargeActivity::class.java)
        val binding = page.binding as ActivityNewVipRechargeBinding
        assertTrue(VipPayBackend.idleUntil { (binding.rvVipGoods.adapter?.itemCount ?: 0) > 0 })
        assertTrue(VipPayBackend.idleUntil { binding.rvVipGoods.childCount > 0 })
        binding.rvVipGoods.getChildAt(0).findViewById<android.view.View>(R.id.cl_goods_bg)!!.performClick()
        binding.checkBtn.isSelected = true
        binding.clPay.performClick()
        assertTrue(VipPayBackend.idleUntil { user.orders.isNotEmpty() })
        assertEquals(false, user.orders.values.single().paid)
    }
}
