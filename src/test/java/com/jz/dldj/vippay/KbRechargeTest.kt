/*
 * Drives the coin recharge page through the real UI against the test backend. openRecharge walks
 * from the app's start through the coin account to the recharge page and waits until two pack rows
 * are drawn. Each test then picks a pack, makes sure the agreement box is ticked, presses pay and
 * reads the order the backend now holds for the current user through rule.me(). Because single()
 * is used there, each test expects exactly one order and fails on none or several.
 */
package com.jz.dldj.vippay

import com.jz.jzdj.databinding.ActivityNewKbRechargeBinding
import com.jz.jzdj.ui.activity.NewKBRechargeActivity
import com.jz.jzdj.ui.activity.RechargeConsumptionRecordActivity
import com.jz.jzdj.databinding.ActivityRechargeConsumptionRecordBinding
import com.jz.dldj.host.findText
import com.jz.dldj.host.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coin (K币) recharge from the mine tab's coin account: the page lists the backend's coin packs, paying creates an unpaid order. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class KbRechargeTest {
    /**
     * The backend rule each test talks to; the helper below is built from it lazily, so it is only
     * made when a test first uses it.
     */
    @get:Rule
    val rule = com.jz.dldj.host.Backend()
    private val backend by lazy { VipPayBackend(rule) }

    /** 我的 → 看币账户 → 充值看币, once the page lists its packs. */
    private fun openRecharge(): NewKBRechargeActivity {
        val main = backend.startApp()
        // the operation list's entry, below the coin card that bears the same title
        val entry = { ArrayList<android.view.View>().also { main.window.decorView.findViewsWithText(it, "看币账户", android.view.View.FIND_VIEWS_WITH_TEXT) }.lastOrNull() }
        assertTrue(VipPayBackend.idleUntil { entry()?.isShown == true })
        VipPayBackend.tap(entry())
        val account = VipPayBackend.startedActivity(RechargeConsumptionRecordActivity::class.java)
        VipPayBackend.tap((account.binding as ActivityRechargeConsumptionRecordBinding).tvGetMoney)
        val page = VipPayBackend.startedActivity(NewKBRechargeActivity::class.java)
        // Two rows means both backend packs are bound, which is the state both tests start from.
        assertTrue(VipPayBackend.idleUntil { (page.binding as ActivityNewKbRechargeBinding).rvVipGoods.childCount == 2 })
        return page
    }

    @Test
    fun coinAccountOnTheMineTabRechargesAPackAsAnUnpaidOrder() {
        val page = openRecharge()
        val binding = page.binding as ActivityNewKbRechargeBinding
        assertEquals(3, page.fromSource)
        VipPayBackend.tap(findText(binding.rvVipGoods.getChildAt(1), "3000K币"))
        assertEquals("30.00", binding.tvPrice.text.toString())
        // Taps only when unticked, since a tap on a box that is already ticked would untick it.
        if (!binding.checkBtn.isSelected) VipPayBackend.tap(binding.checkBtn)
        VipPayBackend.tap(binding.clPay)
        // The order goes to the account the app holds when it pays.
        assertTrue(VipPayBackend.idleUntil(20) { rule.me().orders.isNotEmpty() })
        // single() fails if the pay made no order or more than one; the pair checks both the pack
        // tapped and that the order is still unpaid.
        assertEquals("kb_3000" to false, rule.me().orders.values.single().let { it.productId to it.paid })
    }

    @Test
    fun theFirstPackIsChosenAsThePageOpens() {
        val binding = openRecharge().binding as ActivityNewKbRechargeBinding
        // 6.00 shows before any pack is tapped, and the order below is kb_600, so the first pack
        // is the one chosen on open.
        assertEquals("6.00", binding.tvPrice.text.toString())
        if (!binding.checkBtn.isSelected) touch(binding.checkBtn)
        touch(binding.clPay)
        assertTrue(VipPayBackend.idleUntil(20) { rule.me().orders.isNotEmpty() })
        assertEquals("kb_600" to false, rule.me().orders.values.single().let { it.productId to it.paid })
    }
}
