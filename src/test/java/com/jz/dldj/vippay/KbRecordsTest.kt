/*
 * Checks the coin record pages against what the backend keeps for the user: recharge records after
 * a paid order, free-coin records after a sign-in, consumption records with nothing spent, and the
 * records hub's balance and link. The tests seed the backend with backend.post before the page
 * loads, so the first load already sees the data. Pages are opened either by router URL or by
 * tapping through the mine tab. Each test waits with idleUntil for the list or status to settle
 * before it asserts counts and row texts.
 */
package com.jz.dldj.vippay

import android.widget.TextView
import com.jz.dldj.R
import com.jz.jzdj.databinding.ActivityFreeKbRecordBinding
import com.jz.jzdj.databinding.ActivityKbConsumptionRecordActivityBinding
import com.jz.jzdj.databinding.ActivityRechargeConsumptionRecordBinding
import com.jz.jzdj.databinding.ActivityRechargeKbRecordBinding
import com.jz.jzdj.ui.activity.RechargeConsumptionRecordActivity
import com.jz.jzdj.ui.activity.FreeKBRecordActivity
import com.jz.jzdj.ui.activity.KbConsumptionRecordActivityActivity
import com.jz.jzdj.ui.view.statusview.IStatusView
import com.jz.jzdj.ui.activity.RechargeKbRecordActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The coin (K币) records: each page lists what the backend keeps for the user. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class KbRecordsTest {
    @get:Rule
    val rule = com.jz.dldj.host.Backend()
    private val backend by lazy { VipPayBackend(rule) }

    @Test
    fun rechargeRecordsListThePaidCoinPack() {
        val user = backend.login()
        // The order is made through the pay endpoint, then its paid flag is set directly on the
        // backend record, so the recharge list has a paid pack to show.
        backend.post(user, "v1/vip/pay", "product_id" to "kb_600", "pay_way" to "2")
        user.orders.values.single().paid = true
        // Opens the page by its route from the application context, bypassing the records hub.
        routerBy(RouterJump.getRouteURL("/app/rechargeRecord"), RuntimeEnvironment.getApplication())
        val page = VipPayBackend.startedActivity(RechargeKbRecordActivity::class.java)
        val binding = page.binding as ActivityRechargeKbRecordBinding
        assertTrue(VipPayBackend.idleUntil { binding.rvList.childCount > 0 })
        // Exactly one row, for the single paid order.
        assertEquals(1, binding.rvList.adapter!!.itemCount)
        assertEquals("600K币", binding.rvList.getChildAt(0).findViewById<TextView>(R.id.tvTitle)!!.text.toString())
    }

    @Test
    fun freeCoinRecordsListTheSignInCoins() {
        val main = backend.startApp()
        // the coins of a sign-in
        val user = rule.me()
        // The sign-in is posted before the navigation, so the free-coin page's first load includes
        // its record.
        backend.post(user, "v3/sign/do")
        // 我的 → 看币账户 (the operation list's entry, below the coin card that bears the same title) → 获赠记录
        val entry = { ArrayList<android.view.View>().also { main.window.decorView.findViewsWithText(it, "看币账户", android.view.View.FIND_VIEWS_WITH_TEXT) }.lastOrNull() }
        assertTrue(VipPayBackend.idleUntil { entry()?.isShown == true })
        VipPayBackend.tap(entry())
        val account = VipPayBackend.startedActivity(RechargeConsumptionRecordActivity::class.java)
        VipPayBackend.tap((account.binding as ActivityRechargeConsumptionRecordBinding).clFreeKbRecord)
        val page = VipPayBackend.startedActivity(FreeKBRecordActivity::class.java)
        val binding = page.binding as ActivityFreeKbRecordBinding
        assertTrue(VipPayBackend.idleUntil { binding.rvList.childCount > 0 })
        // The row count must match every coin record the backend holds for the user, not only the
        // sign-in's.
        assertEquals(user.coinRecords.size, binding.rvList.adapter!!.itemCount)
        // The row reads as the record: what gave the coins, and how many.
        assertTrue(com.jz.dldj.host.findText(binding.rvList.getChildAt(0), "签到")?.isShown == true)
        // The expected amount is the user's whole balance, which equals the sign-in's grant only
        // because nothing else gave coins.
        assertTrue(com.jz.dldj.host.findText(binding.rvList.getChildAt(0), "+${user.coins} K币")?.isShown == true)
    }

    @Test
    fun consumptionRecordsShowTheEmptyStateWithoutSpending() {
        backend.login()
        routerBy(RouterJump.getRouteURL("/app/consumptionRecord"), RuntimeEnvironment.getApplication())
        val page = VipPayBackend.startedActivity(KbConsumptionRecordActivityActivity::class.java)
        val binding = page.binding as ActivityKbConsumptionRecordActivityBinding
        // With nothing spent, the status view must reach EMPTY.
        assertTrue(VipPayBackend.idleUntil { binding.statusView.status == IStatusView.STATUS.EMPTY })
        // A null adapter counts as zero rows.
        assertEquals(0, binding.rvList.adapter?.itemCount ?: 0)
    }

    @Test
    fun recordsHubShowsTheBalancesAndOpensTheConsumptionRecords() {
        val user = backend.login()
        backend.post(user, "v3/sign/do")
        routerBy(RouterJump.getRouteURL("/app/rechargeConsumptionRecord"), RuntimeEnvironment.getApplication())
        val page = VipPayBackend.startedActivity(RechargeConsumptionRecordActivity::class.java)
        val binding = page.binding as ActivityRechargeConsumptionRecordBinding
        // The granted balance text must equal the backend's coin count after the sign-in, e.g. the
        // string of user.coins.
        assertTrue(VipPayBackend.idleUntil { binding.tvGrantedBalance.text.toString() == user.coins.toString() })
        // performClick calls the row's listener directly; the consumption record page is then
        // expected to be the activity started.
        binding.clKbRecord.performClick()
        VipPayBackend.startedActivity(KbConsumptionRecordActivityActivity::class.java)
    }
}
