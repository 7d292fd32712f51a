package com.jz.dldj.vippay

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jz.dldj.R
import com.jz.dldj.host.*
import com.jz.jzdj.app.widgetprovider.VipCouponDialog
import com.jz.jzdj.app.widgetprovider.VipCouponListDialog
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.dialog.VipRightsDialog
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The VIP page's coupons (offered on leaving, listed, applied to the price) and its rights. */
@RunWith(RobolectricTestRunner::class)
class VipCouponTest {
    @get:Rule
    val backend = Backend()

    // Frames only as the test's clock moves: the pay pages' endless animations would else keep the looper busy.
    @org.junit.Before
    fun pauseFrames() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    /** Lays a dialog's list out on a phone-sized screen, so that its rows exist as views. */
    private fun layOut(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    private fun vipPage(): NewVipRechargeActivity {
        backend.loginByDevice()
        routerBy(RouterJump.getRouteURL("/app/newVipRecharge"), RuntimeEnvironment.getApplication(),
            Bundle().apply { putInt("fromPage", 1) })
        val page = launch<NewVipRechargeActivity>(started(NewVipRechargeActivity::class.java)!!)
        val goods = (page.binding as ActivityNewVipRechargeBinding).rvVipGoods
        assertTrue(idleUntil { Thread.sleep(20); goods.childCount > 0 })
        goods.getChildAt(0).findViewById<View>(R.id.cl_goods_bg)!!.performClick()
        return page
    }

    /** Back on the page: the backend's leaving coupon is offered. */
    private fun leaveForCoupon(page: NewVipRechargeActivity): VipCouponDialog {
        page.onBackPressed()
        var dialog: VipCouponDialog? = null
        assertTrue(idleUntil { Thread.sleep(20);
            dialog = page.supportFragmentManager.findFragmentByTag("VipCouponDialog") as? VipCouponDialog
            dialog?.dialog?.isShowing == true
        })
        return dialog!!
    }

    @Test
    fun leavingOffersTheCouponAndTakingItKeepsItForTheUser() {
        val page = vipPage()
        val dialog = leaveForCoupon(page)
        assertEquals("会员膨胀券", dialog.binding!!.tvCouponName.text.toString())
        dialog.binding!!.tvOk.performClick()
        assertTrue(idleUntil { Thread.sleep(20); dialog.dialog?.isShowing != true })
        assertEquals(setOf(1), backend.me().coupons.keys)
        assertTrue(idleUntil { Thread.sleep(20); (page.binding as ActivityNewVipRechargeBinding).tvCouponDesc.text.toString() == "1张可用" })
    }

    @Test
    fun theCouponListAppliesTheChosenCouponToThePrice() {
        val page = vipPage()
        val binding = page.binding as ActivityNewVipRechargeBinding
        leaveForCoupon(page).binding!!.tvOk.performClick()
        assertTrue(idleUntil { Thread.sleep(20); binding.ullVipCoupon.visibility == View.VISIBLE })
        binding.ullVipCoupon.performClick()
        var list: VipCouponListDialog? = null
        assertTrue(idleUntil { Thread.sleep(20); list = ShadowDialog.getLatestDialog() as? VipCouponListDialog; list?.isShowing == true })
        val rows = list!!.findViewById<RecyclerView>(R.id.recycler)!!
        assertTrue(idleUntil { Thread.sleep(20); layOut(rows); rows.childCount == 1 })
        rows.getChildAt(0).findViewById<View>(R.id.llItem).performClick()
        assertTrue(idleUntil { Thread.sleep(20); binding.tvPrice.text.toString() == "4.90" })
        assertTrue(!list!!.isShowing)
    }

    @Test
    fun rightsDialogListsTheBackendsBenefits() {
        val page = vipPage()
        assertTrue(idleUntil { Thread.sleep(20); !page.rightsList.isNullOrEmpty() })
        // As the page's rights click does: one dialog over the page's rights.
        val dialog = VipRightsDialog(page, page.rightsList).apply { show() }
        val rows = dialog.binding.rvRights
        assertTrue(idleUntil { Thread.sleep(20); layOut(rows); rows.adapter?.itemCount == page.rightsList!!.size && rows.childCount > 0 })
        assertEquals(page.rightsList!!.first().title, rows.getChildAt(0).findViewById<android.widget.TextView>(R.id.right_title).text.toString())
        dialog.binding.tvConfirm.performClick()
        assertTrue(idleUntil { !dialog.isShowing })
    }
}
