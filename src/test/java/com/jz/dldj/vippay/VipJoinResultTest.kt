/*
 * Drives the joint-membership result page as the route opens it. The user posts a week order paid
 * by way 2, and the test flags it paid in the backend state. The test then fetches the order
 * status through the app's own API and routes to the page with that status and picture and
 * download URLs. It checks the shown amount and that the download button starts a view intent for
 * the download URL.
 */
package com.jz.dldj.vippay

import android.content.Intent
import android.os.Bundle
import app.api.VipApi
import com.jz.dldj.host.Backend
import com.jz.dldj.host.launch
import com.jz.dldj.host.nextStarted
import com.jz.dldj.host.started
import com.jz.jzdj.ui.activity.vip.VipJoinResultActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The joint-membership result page, as the recharge page opens it after a paid joint order. */
@RunWith(RobolectricTestRunner::class)
class VipJoinResultTest {
    @get:Rule
    val rule = Backend()
    /**
     * The helper is lazy, so it is built on first use in the test body.
     */
    private val backend by lazy { VipPayBackend(rule) }

    @Test
    fun joinResultShowsThePaidAmountAndOpensTheDownload() {
        val user = backend.login()
        backend.post(user, "v1/vip/pay", "product_id" to "vip_week", "pay_way" to "2")
        // single() requires exactly one order, the one just posted; setting paid here skips any
        // payment.
        val order = user.orders.values.single().apply { paid = true }
        // runBlocking waits on the API's deferred, so the status exists before it is put into the
        // route's bundle.
        val status = runBlocking { VipApi.getOrderBuyStatus(order.id).await() }
        val download = backend.server.url + "download/partner.apk"
        RouterJump.getRouteURL("/app/path_vip_join_result").routerBy(RuntimeEnvironment.getApplication(), Bundle().apply {
            putParcelable("orderStatus", status)
            putString("showPic", backend.server.url + "pic/join.png")
            putString("downloadUrl", download)
            putString("downloadPic", backend.server.url + "pic/logo.png")
        })
        val page = launch<VipJoinResultActivity>(started(VipJoinResultActivity::class.java)!!)
        // The page shows the paid amount, which the backend's vip_week order is expected to make
        // 9.90.
        assertEquals("9.90", page.binding.tvPayNumber.text.toString())
        page.binding.ivDown.performClick()
        // nextStarted gives the intent started after the page, here the one from the download tap.
        val view = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW to download, view.action to view.dataString)
    }
}
