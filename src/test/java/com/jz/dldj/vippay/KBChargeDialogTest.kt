package com.jz.dldj.vippay

import app.api.VipApi
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.KBChargeDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's coin charge sheet: it lists the backend's coin packs. */
@RunWith(RobolectricTestRunner::class)
class KBChargeDialogTest {
    @get:Rule
    val rule = Backend()

    @Test
    fun coinSheetOnThePlayerListsTheCoinPacks() {
        rule.loginByDevice()
        ShortVideoActivity2.start(1, 1)
        val player = launch<ShortVideoActivity2>(started(ShortVideoActivity2::class.java)!!)
        val packs = runBlocking { VipApi.getVipGoodsList(1, "pay", false).await() }
        val sheet = KBChargeDialog(player, rule.me().coins).also { player.kbChargeDialog = it }
        sheet.showWithList(packs, 1, 1)
        assertTrue(idleUntil { sheet.isShowing && sheet.binding.rvVerticalGoods.childCount == 2 })
        assertEquals(listOf("kb_600", "kb_3000"), packs.items!!.map { it.productId })
    }
}
