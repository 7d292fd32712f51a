/*
 * Walks a bank-card order on the continue-pay page to the password sheet and back out. A bound
 * card is added to the user, an order with pay way 7 is created and opened by its id, and paying
 * again yields a prepay. That prepay is handed to the page's pay dispatcher, which opens the
 * sheet. Closing the sheet must finish the page and remove the order from the backend.
 */
package com.jz.dldj.vippay

import android.os.Bundle
import android.view.View
import app.callbacks.LiveDataObserver
import com.jz.dldj.host.Backend
import com.jz.dldj.vippay.VipPayBackend.Companion.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.pay.suning.PwdPayDialog
import com.jz.jzdj.ui.activity.NewVipPayContinueActivity
import com.jz.jzdj.ui.viewmodel.NewVipPayContinueViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bank-card password sheet, for an order paid by the bound card (pay way 7) on the continue-pay page. */
@RunWith(RobolectricTestRunner::class)
class PwdPayDialogTest {
    @get:Rule
    val rule = Backend()
    private val backend by lazy { VipPayBackend(rule) }

    @Test
    fun bankCardPayAsksForThePasswordAndClosingCancelsTheOrder() {
        val user = backend.login()
        // The card is added before the order is placed, so the backend has a card for the way-7
        // order; the sheet later reads its bank name and last four digits.
        user.bankCards.add(mutableMapOf("id" to 3, "bank_code" to "ICBC", "bank_name" to "工商银行", "card_no_last" to "1234",
            "bank_icon" to "", "card_type" to 1, "is_default" to true))
        backend.post(user, "v1/vip/pay", "product_id" to "vip_month", "pay_way" to "7")
        RouterJump.getRouteURL("/app/newVipPayContinue").routerBy(RuntimeEnvironment.getApplication(),
            Bundle().apply { putString("orderId", user.orders.keys.single()) })
        val page = launch<NewVipPayContinueActivity>(started(NewVipPayContinueActivity::class.java)!!)
        val vm = page.viewModel as NewVipPayContinueViewModel
        // The pay click is made only after the order detail has loaded, so it acts on the loaded
        // order.
        assertTrue(idleUntil { vm.orderDetail.value?.data != null })
        page.binding.clPay.performClick()
        assertTrue(idleUntil { vm.prePay.value?.data != null })
        // The page's pay dispatcher: pay way 7 opens the password sheet for the order's card.
        LiveDataObserver(2, page).onChanged(vm.prePay.value)
        assertTrue(idleUntil { (page.supportFragmentManager.findFragmentByTag("pwd_pay_dialog") as? PwdPayDialog)?.view != null })
        val sheet = page.supportFragmentManager.findFragmentByTag("pwd_pay_dialog") as PwdPayDialog
        // The sheet names the card's bank, type and last digits, and shows vip_month's price of
        // 25.00.
        assertEquals("工商银行储蓄卡(1234)" to "25.00", sheet.binding.descText.text.toString() to sheet.binding.priceText.text.toString())
        // No pay password yet: the sheet offers to set one.
        assertEquals(View.VISIBLE, sheet.binding.setPwd.visibility)
        sheet.binding.closeBtn.performClick()
        // Both must hold together: the page finishing and the order gone from the backend's map.
        assertTrue(idleUntil { page.isFinishing && user.orders.isEmpty() })
    }
}
