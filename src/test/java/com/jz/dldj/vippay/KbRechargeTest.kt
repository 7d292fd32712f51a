package com.jz.dldj.vippay

import android.os.Looper
import com.jz.dldj.R
import com.jz.jzdj.databinding.ActivityNewKbRechargeBinding
import com.jz.jzdj.ui.activity.NewKBRechargeActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Coin (K币) recharge: the page lists the backend's coin packs, paying creates an unpaid order. */
@RunWith(RobolectricTestRunner::class)
class KbRechargeTest {
    @get:Rule
    val rule = com.jz.dldj.host.Backend()
    private val backend by lazy { VipPayBackend(rule) }

    @Test
    fun coinRechargeListsPacksAndPayCreatesAnUnpaidOrder() {
        val user = backend.login()
        RouterJump.getRouteURL("/app/newKBRecharge", hashMapOf("from_source" to "1"))
            .routerBy(RuntimeEnvironment.getApplication())
        val page = VipPayBackend.startedActivity(NewKBRechargeActivity::class.java)
        val binding = page.binding as ActivityNewKbRechargeBinding
        assertTrue(VipPayBackend.idleUntil { binding.rvVipGoods.childCount == 2 })
        assertEquals(1, page.fromSource)
        binding.rvVipGoods.getChildAt(1).findViewById<android.view.View>(R.id.cl_goods)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("30.00", binding.tvPrice.text.toString())
        binding.checkBtn.isSelected = true
        binding.clPay.performClick()
        assertTrue(VipPayBackend.idleUntil(10) { user.orders.isNotEmpty() })
        assertEquals("kb_3000" to false, user.orders.values.single().let { it.productId to it.paid })
    }
}
