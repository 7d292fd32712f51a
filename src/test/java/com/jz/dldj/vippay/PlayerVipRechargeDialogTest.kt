package com.jz.dldj.vippay

import android.view.View
import androidx.fragment.app.DialogFragment
import com.jz.dldj.host.Backend
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.dldj.vippay.VipPayBackend.Companion.idleUntil
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.pay.suning.PwdPayDialog
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.drake.brv.utils.models
import com.lib.base_module.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's VIP entry: the recharge dialog with the backend's goods, its pay-type chooser and its phone-bind prompt. */
@RunWith(RobolectricTestRunner::class)
class PlayerVipRechargeDialogTest {
    @get:Rule
    val rule = Backend()
    private val backend by lazy { VipPayBackend(rule) }

    private fun openFromThePlayer(): Pair<ShortVideoActivity2, NewVipRechargeDialog> {
        backend.login()
        ShortVideoActivity2.start(1, 1)
        val player = launch<ShortVideoActivity2>(started(ShortVideoActivity2::class.java)!!)
        assertTrue(idleUntil { player.theaterDetail != null })
        player.binding.vipBg.performClick()
        assertTrue(idleUntil { player.vipRechargeDialog?.isShowing == true })
        return player to player.vipRechargeDialog!!
    }

    private fun showing(player: ShortVideoActivity2, tag: String) =
        (player.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true

    @Test
    fun vipEntryShowsTheBackendsGoods() {
        val (_, dialog) = openFromThePlayer()
        assertEquals(listOf("vip_week", "vip_month"), dialog.binding.rvGoods.models!!.map { (it as VipGoodsBean).productId })
    }

    @Test
    fun payTypeRowOpensTheChooser() {
        val (player, dialog) = openFromThePlayer()
        dialog.binding.viewPayTypeBg.performClick()
        assertTrue(idleUntil { showing(player, "PayTypeChooseDialog") })
        // Choosing WeChat closes the chooser with WeChat as the dialog's pay type.
        val chooser = player.supportFragmentManager.findFragmentByTag("PayTypeChooseDialog") as com.jz.jzdj.ui.dialog.PayTypeChooseDialog
        chooser.databing.clWechatSelect.performClick()
        assertTrue(idleUntil { !showing(player, "PayTypeChooseDialog") && dialog.payType == 1 })
    }

    @Test
    fun signingGoodsAskASignedInUserWithoutPhoneToBindOne() {
        val (player, dialog) = openFromThePlayer()
        // Signed in without a phone (as a WeChat sign-in leaves the account), buying signing goods (type 8).
        User.get()!!.user_identity = 2
        dialog.selectedGoods = (dialog.binding.rvGoods.models!![1] as VipGoodsBean).copy(type = 8)
        dialog.binding.clPay.performClick()
        assertTrue(idleUntil { showing(player, "PhoneNumNoBindDialog") })
    }

    @Test
    fun bankCardPayRefusesAWrongPassword() {
        val (player, dialog) = openFromThePlayer()
        // A bound card and a pay password other than the one typed below.
        val user = rule.me().apply {
            bankCards.add(mutableMapOf("id" to 3, "bank_code" to "ICBC", "bank_name" to "工商银行", "card_no_last" to "1234",
                "bank_icon" to "", "card_type" to 1, "is_default" to true))
            payPassword = "set before"
        }
        User.get()!!.apply { has_bind_bank_card = 1; has_pay_password = 1 }
        // the key the app encrypts the password with (kv api_key_start); nothing here configures it
        com.jz.jzdj.app.config.ConfigPresenter.kv.encode("api_key_start", "0123456789abcdef")
        dialog.binding.viewPayTypeBg.performClick()
        assertTrue(idleUntil { showing(player, "PayTypeChooseDialog") })
        val chooser = player.supportFragmentManager.findFragmentByTag("PayTypeChooseDialog") as com.jz.jzdj.ui.dialog.PayTypeChooseDialog
        // The bound cards are loaded: the first card takes the plain bank-card row's place.
        assertTrue(idleUntil { chooser.databing.clUnionpaySelect.visibility == View.GONE })
        chooser.databing.llCard1.performClick()
        assertTrue(idleUntil { !showing(player, "PayTypeChooseDialog") && dialog.payType == 7 })
        dialog.binding.checkBtn.isSelected = true
        dialog.binding.clPay.performClick()
        assertTrue(idleUntil { (player.supportFragmentManager.findFragmentByTag("pwd_pay_dialog") as? PwdPayDialog)?.view != null })
        val sheet = player.supportFragmentManager.findFragmentByTag("pwd_pay_dialog") as PwdPayDialog
        assertEquals("工商银行储蓄卡(1234)", sheet.binding.descText.text.toString())
        assertTrue(idleUntil { sheet.binding.keyboard.childCount > 0 })
        repeat(6) { sheet.binding.keyboard.getChildAt(0).performClick() }
        assertTrue(idleUntil { sheet.binding.tvErrMsg.text.toString() == "支付密码错误" })
        assertEquals("" to false, sheet.binding.pwdInput.text.toString() to user.orders.values.single().paid)
    }
}
