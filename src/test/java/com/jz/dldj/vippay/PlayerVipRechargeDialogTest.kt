package com.jz.dldj.vippay

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jz.dldj.R
import com.jz.dldj.host.Backend
import com.jz.dldj.host.findText
import com.jz.dldj.host.touch
import com.jz.dldj.vippay.VipPayBackend.Companion.idleUntil
import com.jz.dldj.vippay.VipPayBackend.Companion.tap
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.widgetprovider.VipCouponDialog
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

/** The player's VIP entry, from the app's start: the recharge dialog with the backend's goods, its pay-type chooser,
 *  its phone-bind prompt, the bank card's password sheet and the offers on closing it. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class PlayerVipRechargeDialogTest {
    @get:Rule
    val rule = Backend()
    private val backend by lazy { VipPayBackend(rule) }

    private fun openFromThePlayer(): Pair<ShortVideoActivity2, NewVipRechargeDialog> {
        val player = backend.startPlayer().get()
        tap(player.binding.vipBg)
        assertTrue(idleUntil(10) { player.vipRechargeDialog?.isShowing == true })
        return player to player.vipRechargeDialog!!
    }

    private fun showing(player: ShortVideoActivity2, tag: String) =
        (player.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true

    /** Taps the dialog's goods row named [name] (again, if the goods came anew under the finger and took the default). */
    private fun pick(dialog: NewVipRechargeDialog, name: String) {
        repeat(3) {
            if (dialog.selectedGoods?.productName == name) return
            assertTrue(idleUntil(10) {
                // a swipe along the goods to it
                dialog.binding.rvGoods.models?.indexOfFirst { (it as VipGoodsBean).productName == name }?.let { dialog.binding.rvGoods.scrollToPosition(it) }
                findText(dialog.binding.rvGoods, name)?.isShown == true
            })
            tap(findText(dialog.binding.rvGoods, name))
            idleUntil(2) { dialog.selectedGoods?.productName == name }
        }
        assertEquals(name, dialog.selectedGoods?.productName)
    }

    @Test
    fun vipEntryShowsTheBackendsGoods() {
        val (_, dialog) = openFromThePlayer()
        assertEquals(listOf("vip_week", "vip_month"), dialog.binding.rvGoods.models!!.map { (it as VipGoodsBean).productId })
    }

    @Test
    fun payTypeRowOpensTheChooser() {
        val (player, dialog) = openFromThePlayer()
        tap(dialog.binding.viewPayTypeBg)
        assertTrue(idleUntil { showing(player, "PayTypeChooseDialog") })
        // Choosing WeChat closes the chooser with WeChat as the dialog's pay type.
        val chooser = player.supportFragmentManager.findFragmentByTag("PayTypeChooseDialog") as com.jz.jzdj.ui.dialog.PayTypeChooseDialog
        tap(chooser.databing.clWechatSelect)
        assertTrue(idleUntil { !showing(player, "PayTypeChooseDialog") && dialog.payType == 1 })
    }

    @Test
    fun signingGoodsAskASignedInUserWithoutPhoneToBindOne() {
        val (player, dialog) = openFromThePlayer()
        // Signed in without a phone, as a WeChat sign-in leaves the account (the backend has no WeChat sign-in),
        // buying signing goods (type 8: the backend sells none).
        User.get()!!.user_identity = 2
        dialog.selectedGoods = (dialog.binding.rvGoods.models!![1] as VipGoodsBean).copy(type = 8)
        tap(dialog.binding.clPay)
        assertTrue(idleUntil { showing(player, "PhoneNumNoBindDialog") })
    }

    @Test
    fun bankCardPayAsksForThePasswordOfTheBoundCard() {
        // The device's account with a bound card and a pay password, before the app signs it in on its start.
        val user = backend.login().apply {
            bankCards.add(mutableMapOf("id" to 3, "bank_code" to "ICBC", "bank_name" to "工商银行", "card_no_last" to "1234",
                "bank_icon" to "", "card_type" to 1, "is_default" to true))
            payPassword = "set before"
        }
        val (player, dialog) = openFromThePlayer()
        tap(dialog.binding.viewPayTypeBg)
        assertTrue(idleUntil { showing(player, "PayTypeChooseDialog") })
        val chooser = player.supportFragmentManager.findFragmentByTag("PayTypeChooseDialog") as com.jz.jzdj.ui.dialog.PayTypeChooseDialog
        // The bound cards are loaded: the first card takes the plain bank-card row's place.
        assertTrue(idleUntil { chooser.databing.clUnionpaySelect.visibility == View.GONE })
        tap(chooser.databing.llCard1)
        assertTrue(idleUntil { !showing(player, "PayTypeChooseDialog") && dialog.payType == 7 })
        if (!dialog.binding.checkBtn.isSelected) tap(dialog.binding.checkBtn)
        tap(dialog.binding.clPay)
        assertTrue(idleUntil(10) { (player.supportFragmentManager.findFragmentByTag("pwd_pay_dialog") as? PwdPayDialog)?.view != null })
        val sheet = player.supportFragmentManager.findFragmentByTag("pwd_pay_dialog") as PwdPayDialog
        // The order waits for the password of the card shown; the user has one, so the sheet asks for it.
        assertEquals("工商银行储蓄卡(1234)", sheet.binding.descText.text.toString())
        assertEquals(View.VISIBLE to View.GONE, sheet.binding.pwdInput.visibility to sheet.binding.setPwd.visibility)
        assertTrue(idleUntil { sheet.binding.keyboard.childCount > 0 })
        repeat(6) { tap(sheet.binding.keyboard.getChildAt(0)) }
        // The app encrypts it with a key that it does not hold here (README): nothing is paid.
        assertEquals(6 to false, sheet.binding.pwdInput.text.length to user.orders.values.single().paid)
    }

    // One test: the app offers the leaving coupon once a day (its count is kept for the whole run).
    @Test
    fun closingTheVipDialogOffersTheCouponThenTheUnpaidOrdersGoodsTwice() {
        val (player, dialog) = openFromThePlayer()
        val user = rule.me()
        tap(dialog.binding.ivClose)
        assertTrue(idleUntil { showing(player, "VipCouponDialog") })
        tap((player.supportFragmentManager.findFragmentByTag("VipCouponDialog") as VipCouponDialog).binding!!.tvOk)
        assertTrue(idleUntil { !showing(player, "VipCouponDialog") })
        // An order left unpaid: its goods are offered, and turning them down offers them again.
        tap(player.binding.vipBg)
        assertTrue(idleUntil { dialog.isShowing })
        pick(dialog, "月卡")
        if (!dialog.binding.checkBtn.isSelected) tap(dialog.binding.checkBtn)
        tap(dialog.binding.clPay)
        assertTrue(idleUntil(10) { user.orders.isNotEmpty() })
        if (!dialog.isShowing) { tap(player.binding.vipBg); assertTrue(idleUntil { dialog.isShowing }) }
        tap(dialog.binding.ivClose)
        assertTrue(idleUntil { showing(player, "retrieve_goods") })
        val first = player.supportFragmentManager.findFragmentByTag("retrieve_goods") as VipRetrieveGoodsDialog
        assertTrue(first.binding!!.tvTitle.text.toString().contains("月卡只要25.00元"))
        first.dismiss()
        assertTrue(idleUntil { showing(player, "two_retrieve_launch_goods") })
        val second = player.supportFragmentManager.findFragmentByTag("two_retrieve_launch_goods") as TwoVipRetrieveGoodsDialog
        assertEquals("月卡" to "25.00", second.binding!!.tvProductName.text.toString() to second.binding!!.tvPrice.text.toString())
    }

    @Test
    fun aTouchOnTheSecondCardOutlinesItAndShowsItsPrice() {
        val (_, dialog) = openFromThePlayer()
        // null while the goods rows are not drawn yet
        fun card(name: String) = generateSequence(findText(dialog.binding.rvGoods, name)) { it.parent as? View }.firstOrNull { it.id == R.id.vip_layout }
        assertTrue(idleUntil(10) { card("周卡")?.isSelected == true && card("月卡") != null })
        touch(card("月卡"))
        assertTrue(idleUntil { card("月卡")?.isSelected == true && card("周卡")?.isSelected == false })
        // the price row's own ¥ label, beside the sheet's price (each goods card has a price_txt of its own)
        val priceRow = dialog.binding.tvPrice.parent as View
        fun shownPrice() = priceRow.findViewById<TextView>(R.id.price_txt).text.toString() + dialog.binding.tvPrice.text
        idleUntil { shownPrice() == "¥25.00" }
        assertEquals("¥25.00", shownPrice())
    }

    @Test
    fun theAgreementUnderThePayButtonIsOnScreenAndATouchTicksIt() {
        val (player, dialog) = openFromThePlayer()
        val row = dialog.binding.checkBtn.parent as View
        val at = IntArray(2).also { row.getLocationOnScreen(it) }
        assertTrue(at[1] + row.height <= player.window.decorView.height)
        assertEquals(false, dialog.binding.checkBtn.isSelected)
        touch(dialog.binding.checkBtn)
        // the click runs once the pressed box's frame has been drawn
        assertTrue(idleUntil { dialog.binding.checkBtn.isSelected })
    }
}
