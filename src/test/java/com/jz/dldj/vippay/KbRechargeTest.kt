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
        backend.login()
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
        // The pay button drops taps within 500 ms of the device's uptime clock, which starts near 0 here.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        binding.clPay.performClick()
        // The order goes to the account the app holds when it pays (its own start may log the device in again).
        assertTrue(VipPayBackend.idleUntil(20) { rule.me().orders.isNotEmpty() })
        assertEquals("kb_3000" to false, rule.me().orders.values.single().let { it.productId to it.paid })
    }
}
