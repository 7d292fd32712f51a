package com.jz.dldj.vippay

import com.jz.dldj.host.Backend
import com.jz.dldj.vippay.VipPayBackend.Companion.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.dldj.host.findText
import com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The promotion VIP page (opened by its scheme route): it loads the backend's VIP goods and orders one, unpaid. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class SchemePageVipRechargeTest {
    @get:Rule
    val rule = Backend()
    private val backend by lazy { VipPayBackend(rule) }

    @Test
    fun promotionPageShowsTheGoodsAndItsPayButtonOrdersThePickedOne() {
        // Paying asks for a signed-in account (a visitor is sent to the login first).
        val user = backend.run { rule.loginByPhone("13800000001"); rule.me() }
        RouterJump.getRouteURL("/app/vipBuyByPromotion", hashMapOf("fromPage" to "1")).routerBy(RuntimeEnvironment.getApplication())
        val page = launch<SchemePageVipRechargeActivity>(started(SchemePageVipRechargeActivity::class.java)!!)
        assertTrue(idleUntil { page.binding.rvVipGoods.childCount == 2 })
        // Alipay is the page's first pay way; the agreement starts ticked.
        assertTrue(page.binding.zfbSelectLayout.isSelected)
        VipPayBackend.tap(findText(page.binding.rvVipGoods.getChildAt(1), "月卡"))
        assertEquals("vip_month", page.selectedGoods?.productId)
        VipPayBackend.tap(page.binding.payBtn)
        assertTrue(idleUntil(10) { user.orders.isNotEmpty() })
        assertEquals("vip_month" to false, user.orders.values.single().let { it.productId to it.paid })
    }
}
