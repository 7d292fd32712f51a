package com.jz.dldj.vippay

import com.drake.brv.utils.models
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.dldj.host.Backend
import com.jz.dldj.vippay.VipPayBackend.Companion.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's coin charge sheet, opened by the coin packs the VIP dialog's 去充值 asks for: it lists them. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class KBChargeDialogTest {
    @get:Rule
    val rule = Backend()
    private val backend by lazy { VipPayBackend(rule) }

    @Test
    fun coinPacksAskedOnThePlayerOpenTheCoinSheet() {
        backend.login()
        ShortVideoActivity2.start(1, 1)
        val player = launch<ShortVideoActivity2>(started(ShortVideoActivity2::class.java)!!)
        assertTrue(idleUntil { player.theaterDetail != null })
        // What the VIP dialog's 去充值 asks for (the dialog of this version keeps that row hidden): the coin packs.
        player.viewModel.getVipGoods(0, "pop_kb", false)
        assertTrue(idleUntil { player.kbChargeDialog?.isShowing == true && player.kbChargeDialog!!.binding.rvVerticalGoods.childCount == 2 })
        val sheet = player.kbChargeDialog!!
        assertEquals(listOf("kb_600", "kb_3000"), sheet.binding.rvVerticalGoods.models!!.map { (it as VipGoodsBean).productId })
        // each pack reads as the coins it gives
        assertTrue(com.jz.dldj.host.findText(sheet.binding.rvVerticalGoods.getChildAt(0), "600")?.isShown == true)
    }
}
