package com.jz.dldj.vippay

import com.jz.dldj.host.*
import com.jz.jzdj.app.vip.VipGiftsReceiver
import com.jz.jzdj.app.vip.VipGiftsSuccessDialog
import com.jz.jzdj.app.vip.VipGiftsTipDialog
import com.jz.jzdj.app.vip.VipMergedDialog
import com.jz.jzdj.databinding.DialogVipMergedBinding
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.MeFragment
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The new user's VIP gift on the theater tab, and the merged-VIP note on the mine tab. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class VipGiftsTest {
    @get:Rule
    val backend = Backend()

    /** The theater tab of a new user who watched three dramas on the first day: the gift rule's count. */
    private fun theaterTab(): TheaterFragment {
        // A fresh install on its first day, as the receiver reads it in a new process (its statics outlive a test here).
        VipGiftsReceiver.inGiftPeriod = true
        VipGiftsReceiver.ruleHit = false
        VipGiftsReceiver.index = -1
        VipGiftsReceiver.receiveTime = -1L
        val main = VipPayBackend(backend).startApp("剧场")
        val mainPage = controllerOf(main)
        for ((kind, title) in listOf(null to "城中灯火", null to "午后咖啡", "古装" to "长街旧梦")) {
            kind?.let { VipPayBackend.tap(findText(main.window.decorView, it)) }
            var drama: android.view.View? = null
            // the list's row (the banner above may hold the same title)
            assertTrue(idleUntil(10) { drama = rows(main.window.decorView, title).lastOrNull(); drama != null })
            VipPayBackend.tap(drama)
            val player = VipPayBackend.startedController(ShortVideoActivity2::class.java)
            mainPage.pause().stop()
            assertTrue(idleUntil(10) { player.get().theaterDetail != null })
            // back to the theater tab, which checks the gift as it is shown again
            player.get().finish()
            player.pause().stop().destroy()
            mainPage.restart().start().resume()
        }
        return main.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().first()
    }

    private fun rows(v: android.view.View, title: String): List<android.view.View> = when {
        v is android.widget.TextView -> listOfNotNull(v.takeIf { it.text.toString() == title && it.isShown })
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it), title) }
        else -> emptyList()
    }

    private fun giftTip(tab: TheaterFragment): VipGiftsTipDialog {
        var tip: VipGiftsTipDialog? = null
        assertTrue(idleUntil {
            tip = tab.childFragmentManager.findFragmentByTag("vip_gifts_dialog") as? VipGiftsTipDialog
            tip?.dialog?.isShowing == true
        })
        return tip!!
    }

    @Test
    fun theaterTabOffersTheGift() {
        val tip = giftTip(theaterTab())
        // its texts come with the binding's next frame
        assertTrue(idleUntil { findText(tip.requireView(), "新人专享 送你周卡") != null })
        assertNotNull(findText(tip.requireView(), "领取后可免费享受7天会员"))
        // the phone turns with the offer up: the page comes back, and leaves up no offer whose button does nothing
        val main = recreate(tip.requireActivity() as MainActivity)
        assertTrue(idleUntil {
            main.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().first()
                .childFragmentManager.fragments.filterIsInstance<VipGiftsTipDialog>().none { it.clickCallback == null }
        })
    }

    @Test
    fun takingTheGiftMakesTheUserVipAndSaysSo() {
        val tab = theaterTab()
        val tip = giftTip(tab)
        // after the buttons' tap throttle
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        findText(tip.requireView(), "立即领取")!!.performClick()
        var done: VipGiftsSuccessDialog? = null
        assertTrue(idleUntil {
            done = tab.childFragmentManager.findFragmentByTag("vip_gifts_success_dialog") as? VipGiftsSuccessDialog
            // its texts come with the binding's next frame
            done?.dialog?.isShowing == true && findText(done!!.requireView(), "剩余天数：7天") != null
        })
        assertTrue(tip.dialog?.isShowing != true)
        assertTrue(backend.me().vipGiftReceived && backend.me().vipUntil > System.currentTimeMillis())
        // the phone turns with the note up: the page comes back with it, and with its days
        val main = recreate(tab.requireActivity() as MainActivity)
        assertTrue(idleUntil {
            done = main.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().firstOrNull()
                ?.childFragmentManager?.findFragmentByTag("vip_gifts_success_dialog") as? VipGiftsSuccessDialog
            done?.dialog?.isShowing == true && findText(done!!.requireView(), "剩余天数：7天") != null
        })
    }

    @Test
    fun mineTabNotesTheVipMergedIntoThePhonesAccount() {
        // An account of a phone, made on another device, without VIP.
        backend.loginByPhone("13800000002")
        val vip = VipPayBackend(backend)
        // The app's start signs this device's visitor in; it buys a month (the test's own call marks it paid).
        val main = vip.startApp()
        val visitor = backend.me()
        vip.post(visitor, "v1/vip/pay", "product_id" to "vip_month", "pay_way" to "1")
        backend.server.markPaid(visitor, visitor.orders.keys.single())
        val until = visitor.vipUntil
        // The mine tab asks the visitor to sign in: the one-key page shows its login sheet; a code comes by SMS.
        val oneKey = launch<com.jz.jzdj.ui.activity.LoginOneKeyActivity>(started(com.jz.jzdj.ui.activity.LoginOneKeyActivity::class.java)!!)
        var sheet: com.jz.jzdj.ui.dialog.LoginDialog? = null
        assertTrue(idleUntil(8) { sheet = oneKey.supportFragmentManager.findFragmentByTag("loginDialog") as? com.jz.jzdj.ui.dialog.LoginDialog; sheet?.view != null })
        val login = sheet!!.binding
        login.loginPhone.setText("13800000002")
        VipPayBackend.tap(login.loginCode)
        assertTrue(idleUntil { backend.server.smsCode("13800000002") != null })
        login.loginPwd.setText(backend.server.smsCode("13800000002"))
        VipPayBackend.tap(login.checkBtn)
        VipPayBackend.tap(login.tvLogin)
        assertTrue(idleUntil { User.get()?.mobile == "13800000002" })
        // The visitor's VIP went into the phone's account.
        val phone = backend.me()
        assertTrue(Math.abs(phone.vipUntil - until) < 60_000 && visitor.vipUntil == 0L)
        // Back on the mine tab, which notes the merge after the young-mode notes it shows first.
        controllerOf(main).pause().resume()
        val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().first()
        while (true) {
            idleUntil(2) { false }
            val teen = me.childFragmentManager.fragments.filterIsInstance<com.jz.jzdj.ui.dialog.TeenagerModelDialog>()
                .firstOrNull { it.dialog?.isShowing == true } ?: break
            VipPayBackend.tap(findText(teen.requireView(), "我知道了"))
        }
        var dialog: VipMergedDialog? = null
        assertTrue(idleUntil {
            dialog = me.childFragmentManager.findFragmentByTag("vip_merged_dialog") as? VipMergedDialog
            dialog?.dialog?.isShowing == true
        })
        val binding = androidx.databinding.DataBindingUtil.getBinding<DialogVipMergedBinding>(dialog!!.requireView())!!
        val date = java.text.SimpleDateFormat("yyyy.MM.dd").format(java.util.Date(phone.vipUntil))
        assertTrue(binding.tvValidDate.text.toString(), binding.tvValidDate.text.endsWith(date))
        VipPayBackend.tap(binding.btnConfirm)
        assertTrue(idleUntil { dialog!!.dialog?.isShowing != true })
    }
}
