package com.jz.dldj.vippay

import com.jz.dldj.host.*
import com.jz.jzdj.app.PageStackManager
import com.jz.jzdj.app.vip.retrieve.VipFinalRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipOriginalPriceRetrieveGoodsDialog
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.fragment.VideoFragment
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.jz.dldj.host.touch

/** The dialogs that keep a user who leaves paying: what the backend offers to a non-VIP. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class VipRetrieveDialogsTest {
    @get:Rule
    val backend = Backend()

    // Frames only as the test's clock moves: the pay pages' endless animations would else keep the looper busy.
    @org.junit.Before
    fun pauseFrames() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    @Test
    fun backFromThePlayerToMainOffersTheLastGoods() {
        backend.loginByDevice()
        RouterJump.toMainTab(RuntimeEnvironment.getApplication(), MainActivity.MainTab.PAGE_THEATER.type)
        val main = launch<MainActivity>(started(MainActivity::class.java)!!)
        // A retrieve is due (the flag whose setter is not in this tree) and the user comes back from the player's page.
        VipFinalRetrieveGoodsDialog.isShowing = true
        PageStackManager.lastPage = VideoFragment()
        PageStackManager.pushPage(main)
        var dialog: VipFinalRetrieveGoodsDialog? = null
        assertTrue(idleUntil { Thread.sleep(20);
            dialog = main.supportFragmentManager.findFragmentByTag("VipFinalRetrieveGoodsDialog") as? VipFinalRetrieveGoodsDialog
            dialog?.dialog?.isShowing == true
        })
        assertEquals("周卡", dialog!!.binding!!.tvProductName.text.toString())
        assertTrue(main.finallyRetrieveDialog === dialog)
    }

    @Test
    fun originalPriceRetrieveClosesItselfAtOnce() {
        val activity = host()
        val dialog = VipOriginalPriceRetrieveGoodsDialog().apply { show(activity.supportFragmentManager, "original_price_retrieve") }
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentByTag("original_price_retrieve") == null })
        assertTrue(dialog.dialog?.isShowing != true)
    }

    private fun promotionPage(): com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity {
        RouterJump.getRouteURL("/app/vipBuyByPromotion", hashMapOf("fromPage" to "1")).routerBy(RuntimeEnvironment.getApplication())
        val page = launch<com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity>(started(com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity::class.java)!!)
        assertTrue(VipPayBackend.idleUntil { page.binding.rvVipGoods.childCount == 2 })
        return page
    }

    @Test
    fun leavingTheAlipayPaymentOnThePromotionPageOffersTheOrderedGoods() {
        // signed in by phone: the page's pay goes on at once
        backend.loginByPhone("13800000001")
        val page = promotionPage()
        pickGoods(page, "月卡")
        touch(page.binding.payBtn)
        var dialog: com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog? = null
        assertTrue(VipPayBackend.idleUntil(10) {
            dialog = page.supportFragmentManager.findFragmentByTag("retrieve_goods") as? com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
            dialog?.dialog?.isShowing == true
        })
        assertTrue(dialog!!.binding!!.tvTitle.text.toString().contains("月卡只要25.00元"))
    }

    @Test
    fun closingThePaymentWithoutAnOrderOffersThePlainRetrieve() {
        backend.loginByDevice()
        val page = promotionPage()
        // The pay result the Alipay SDK gives when the user closes it.
        payment.AlipayResultHandler().onAuthResult(mapOf("resultStatus" to "6001"))
        assertTrue(VipPayBackend.idleUntil {
            (page.supportFragmentManager.findFragmentByTag("retrieve_normal") as? com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog)?.dialog?.isShowing == true
        })
    }
}
