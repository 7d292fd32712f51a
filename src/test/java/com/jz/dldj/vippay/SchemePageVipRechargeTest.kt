package com.jz.dldj.vippay

import com.jz.dldj.host.Backend
import com.jz.dldj.vippay.VipPayBackend.Companion.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.dldj.host.findText
import com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.activity.LoginVerificationCodeActivity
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

/** The promotion VIP page (opened by its scheme route): it loads the backend's VIP goods and orders one, unpaid. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class SchemePageVipRechargeTest {
    @get:Rule
    val rule = Backend()
    private val backend by lazy { VipPayBackend(rule) }

    @Test
    fun aVisitorsPayOnThePromotionPageAsksForTheLoginThenOrdersThePickedOne() {
        // The app's visitor account (by device): paying asks for a signed-in account first.
        backend.login()
        RouterJump.getRouteURL("/app/vipBuyByPromotion", hashMapOf("fromPage" to "1")).routerBy(RuntimeEnvironment.getApplication())
        val page = launch<SchemePageVipRechargeActivity>(started(SchemePageVipRechargeActivity::class.java)!!)
        assertTrue(idleUntil { page.binding.rvVipGoods.childCount == 2 })
        // Alipay is the page's first pay way; the agreement starts ticked.
        assertTrue(page.binding.zfbSelectLayout.isSelected)
        pickGoods(page, "月卡")
        touch(page.binding.payBtn)
        // The one-key login (no carrier here) hands on to the phone page; the code comes by SMS.
        launch<LoginOneKeyActivity>(started(LoginOneKeyActivity::class.java)!!)
        val login = launch<LoginActivity>(started(LoginActivity::class.java)!!)
        login.binding.loginPhone.setText("13800000001")
        touch(login.binding.checkBtn)
        touch(login.binding.tvGetCode)
        val code = launch<LoginVerificationCodeActivity>(started(LoginVerificationCodeActivity::class.java)!!)
        code.binding.etPassword.setText(rule.server.smsCode("13800000001"))
        touch(code.binding.tvLogin)
        // Signed in, the page goes on with its pay: the phone's account has the picked goods' order, unpaid.
        assertTrue(idleUntil(10) { com.lib.base_module.User.get()?.mobile == "13800000001" && rule.me().orders.isNotEmpty() })
        assertEquals("vip_month" to false, rule.me().orders.values.single().let { it.productId to it.paid })
    }

    @Test
    fun aPaymentByWechatOpensTheResultOfThePaidOrder() {
        rule.loginByPhone("13800000002")
        RouterJump.getRouteURL("/app/vipBuyByPromotion", hashMapOf("fromPage" to "1")).routerBy(RuntimeEnvironment.getApplication())
        val page = launch<SchemePageVipRechargeActivity>(started(SchemePageVipRechargeActivity::class.java)!!)
        assertTrue(idleUntil { page.binding.rvVipGoods.childCount == 2 })
        pickGoods(page, "月卡")
        touch(page.binding.wechatSelectLayout)
        touch(page.binding.payBtn)
        assertTrue(idleUntil(10) { rule.me().orders.isNotEmpty() && page.prepayId != null })
        val order = rule.me().orders.values.single()
        rule.server.markPaid(rule.me(), order.id)
        // WeChat answers the app that the payment went through.
        launch<com.jz.dldj.wxapi.WXPayEntryActivity>(android.content.Intent(RuntimeEnvironment.getApplication(), com.jz.dldj.wxapi.WXPayEntryActivity::class.java))
            .onResp(com.tencent.mm.opensdk.modelpay.PayResp().apply { errCode = 0; prepayId = page.prepayId })
        // The page asks for the order's status and opens the result page with it.
        val result = VipPayBackend.startedActivity(com.jz.jzdj.ui.activity.VipRechargeResultActivity::class.java)
        assertTrue(idleUntil { (result.binding as com.jz.jzdj.databinding.ActivityVipRechargeResultBinding).tvStatus.text.toString() == "开通成功" })
    }
}

/** Taps the promotion page's goods [name] (again, if the goods came anew under the finger and the tap was lost). */
fun pickGoods(page: SchemePageVipRechargeActivity, name: String) {
    repeat(3) {
        if (page.selectedGoods?.productName == name) return
        touch(findText(page.binding.rvVipGoods, name))
        idleUntil(2) { page.selectedGoods?.productName == name }
    }
    assertEquals(name, page.selectedGoods?.productName)
}
