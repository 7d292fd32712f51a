/*
 * Creates an unpaid monthly VIP order through the backend and opens the continue-pay page for it
 * by route, passing the order id in the bundle. It checks that the page shows the order's goods
 * and price, then that paying again yields a prepay for that same order. The view model's prePay
 * live data carries the backend's answer, and the test reads it after the pay click.
 */
package com.jz.dldj.vippay

import android.os.Bundle
import com.jz.dldj.host.Backend
import com.jz.dldj.vippay.VipPayBackend.Companion.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.databinding.ActivityNewVipPayContinueBinding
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

/** Continue pay: the page opened for the unpaid VIP order shows it and pays it again. */
@RunWith(RobolectricTestRunner::class)
class NewVipPayContinueTest {
    @get:Rule
    val rule = Backend()
    private val backend by lazy { VipPayBackend(rule) }

    @Test
    fun continuePayShowsTheWaitingOrderAndPaysItAgain() {
        val user = backend.login()
        backend.post(user, "v1/vip/pay", "product_id" to "vip_month", "pay_way" to "1")
        val order = user.orders.values.single()
        // As the unpaid-order dialog's confirm (ContinuePayListener) opens it.
        RouterJump.getRouteURL("/app/newVipPayContinue").routerBy(RuntimeEnvironment.getApplication(),
            Bundle().apply { putString("orderId", order.id) })
        val page = launch<NewVipPayContinueActivity>(started(NewVipPayContinueActivity::class.java)!!)
        val binding = page.binding as ActivityNewVipPayContinueBinding
        // Waiting on the goods name means the order detail has been bound; 月卡 at 25.00 is the
        // vip_month product ordered above.
        assertTrue(idleUntil { binding.tvGoodName.text.toString() == "月卡" })
        assertEquals("25.00", binding.tvGoodPrice.text.toString())
        binding.clPay.performClick()
        val vm = page.viewModel as NewVipPayContinueViewModel
        // prePay is set asynchronously after the click, so the test waits for its data before
        // reading it.
        assertTrue(idleUntil { vm.prePay.value?.data != null })
        // Checks the view model kept the routed order id and that the WeChat prepay id is "wx"
        // followed by that same id, so the second pay went to the original order.
        assertEquals(order.id to "wx${order.id}", vm.orderId to vm.prePay.value!!.data!!.wx_pay_param!!.prepayid)
    }
}
