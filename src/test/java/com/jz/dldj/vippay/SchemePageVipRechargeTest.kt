package com.jz.dldj.vippay

import com.jz.dldj.host.Backend
import com.jz.dldj.vippay.VipPayBackend.Companion.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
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
class SchemePageVipRechargeTest {
    @get:Rule
    val rule = Backend()
    private val backend by lazy { VipPayBackend(rule) }

    @Test
    fun promotionPageLoadsTheGoodsAndOrdersOneByWechat() {
        val user = backend.login()
        RouterJump.getRouteURL("/app/vipBuyByPromotion", hashMapOf("fromPage" to "1")).routerBy(RuntimeEnvironment.getApplication())
        val page = launch<SchemePageVipRechargeActivity>(started(SchemePageVipRechargeActivity::class.java)!!)
        assertTrue(idleUntil { page.goodsList?.items?.size == 2 })
        // Alipay is the page's first pay way.
        assertTrue(page.binding.zfbSelectLayout.isSelected)
        // The first-welfare offer's order path: WeChat, agreement already ticked.
        page.checkAgreementAndCreateOrder(page.goodsList!!.items!![1], 1) {}
        assertTrue(idleUntil { page.pendingPayBean != null })
        assertTrue(page.binding.wechatSelectLayout.isSelected)
        assertEquals("vip_month" to false, user.orders.values.single().let { it.productId to it.paid })
    }
}
