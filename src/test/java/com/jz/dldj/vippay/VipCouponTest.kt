package com.jz.dldj.vippay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jz.dldj.R
import com.jz.dldj.host.Backend
import com.jz.dldj.host.findText
import com.jz.dldj.vippay.VipPayBackend.Companion.idleUntil
import com.jz.dldj.vippay.VipPayBackend.Companion.tap
import com.jz.jzdj.app.widgetprovider.VipCouponDialog
import com.jz.jzdj.app.widgetprovider.VipCouponListDialog
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.fragment.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The VIP page's coupons, from the app's start (我的, the VIP bar): offered on leaving, listed, applied to the price. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class VipCouponTest {
    @get:Rule
    val rule = Backend()
    private val backend by lazy { VipPayBackend(rule) }

    private fun vipPage(): NewVipRechargeActivity {
        val main = backend.startApp()
        var me: MeFragment? = null
        assertTrue(idleUntil { me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull(); me?.isResumed == true })
        tap(me!!.binding.vipLayout)
        val page = VipPayBackend.startedActivity(NewVipRechargeActivity::class.java)
        val goods = (page.binding as ActivityNewVipRechargeBinding).rvVipGoods
        assertTrue(idleUntil { goods.childCount > 0 })
        tap(findText(goods.getChildAt(0), "周卡"))
        return page
    }

    /** Back on the page: the backend's leaving coupon is offered. */
    private fun leaveForCoupon(page: NewVipRechargeActivity): VipCouponDialog {
        // as a person leaves a page that has settled: the entry trigger (sent 500 ms in) has answered, since its
        // empty answer, posted together with the leaving one, would take its place
        var entryAnswered = false
        page.viewModel.couponTriggerLiveData.observeForever { entryAnswered = true }
        assertTrue(idleUntil { entryAnswered })
        page.onBackPressed()
        var dialog: VipCouponDialog? = null
        // the trigger's answer, then the dialog: a loaded run took longer than the default wait once
        assertTrue(idleUntil(10) {
            dialog = page.supportFragmentManager.findFragmentByTag("VipCouponDialog") as? VipCouponDialog
            dialog?.dialog?.isShowing == true
        })
        return dialog!!
    }

    // One test: the app offers the leaving coupon once a day (its count is kept for the whole run).
    @Test
    fun leavingOffersTheCouponAndTheListAppliesItToThePrice() {
        val page = vipPage()
        val binding = page.binding as ActivityNewVipRechargeBinding
        val dialog = leaveForCoupon(page)
        assertEquals("会员膨胀券", dialog.binding!!.tvCouponName.text.toString())
        // the coupon is for the chosen goods: its show report names them
        assertEquals(page.selectedGoods!!.productId, dialog.goodsId)
        tap(dialog.binding!!.tvOk)
        assertTrue(idleUntil { dialog.dialog?.isShowing != true })
        assertEquals(setOf(1), rule.me().coupons.keys)
        assertTrue(idleUntil { binding.tvCouponDesc.text.toString() == "1张可用" && binding.ullVipCoupon.isShown })
        tap(binding.ullVipCoupon)
        var list: VipCouponListDialog? = null
        assertTrue(idleUntil { list = ShadowDialog.getLatestDialog() as? VipCouponListDialog; list?.isShowing == true })
        val rows = list!!.findViewById<RecyclerView>(R.id.recycler)!!
        assertTrue(idleUntil { rows.childCount == 1 })
        tap(rows.getChildAt(0).findViewById<View>(R.id.llItem))
        assertTrue(idleUntil { binding.tvPrice.text.toString() == "4.90" })
        assertTrue(!list!!.isShowing)
    }
}
