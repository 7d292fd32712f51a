package com.jz.dldj.vippay

import androidx.lifecycle.lifecycleScope
import com.jz.dldj.host.*
import com.jz.jzdj.app.vip.VipGiftsReceiver
import com.jz.jzdj.app.vip.VipGiftsSuccessDialog
import com.jz.jzdj.app.vip.VipGiftsTipDialog
import com.jz.jzdj.app.vip.VipMergedDialog
import com.jz.jzdj.databinding.DialogVipMergedBinding
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.sequentialDialog
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import kotlinx.coroutines.launch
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
class VipGiftsTest {
    @get:Rule
    val backend = Backend()

    /** The theater tab of a new user whose watching hit the gift rule on the first day. */
    private fun theaterTab(): TheaterFragment {
        backend.loginByDevice()
        VipGiftsReceiver.inGiftPeriod = true
        VipGiftsReceiver.ruleHit = true
        RouterJump.toMainTab(RuntimeEnvironment.getApplication(), MainActivity.MainTab.PAGE_THEATER.type)
        val main = launch<MainActivity>(started(MainActivity::class.java)!!)
        var tab: TheaterFragment? = null
        assertTrue(idleUntil { tab = main.supportFragmentManager.fragments.filterIsInstance<TheaterFragment>().firstOrNull(); tab != null })
        return tab!!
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
        assertNotNull(findText(tip.requireView(), "新人专享 送你周卡"))
        assertNotNull(findText(tip.requireView(), "领取后可免费享受7天会员"))
    }

    @Test
    fun takingTheGiftMakesTheUserVipAndSaysSo() {
        val tab = theaterTab()
        val tip = giftTip(tab)
        findText(tip.requireView(), "立即领取")!!.performClick()
        var done: VipGiftsSuccessDialog? = null
        assertTrue(idleUntil {
            done = tab.childFragmentManager.findFragmentByTag("vip_gifts_success_dialog") as? VipGiftsSuccessDialog
            done?.dialog?.isShowing == true
        })
        assertTrue(tip.dialog?.isShowing != true)
        assertNotNull(findText(done!!.requireView(), "剩余天数：7天"))
        assertTrue(backend.me().vipGiftReceived && backend.me().vipUntil > System.currentTimeMillis())
    }

    @Test
    fun mineTabNotesTheMergedVipAccount() {
        backend.loginByPhone("13800000002")
        // The login of a VIP with a bound phone marks the account merged (as the login view models do).
        User.vipAccountMerged()
        val me = MeFragment()
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        me.lifecycleScope.launch { me.sequentialDialog() }
        var dialog: VipMergedDialog? = null
        assertTrue(idleUntil {
            dialog = me.childFragmentManager.findFragmentByTag("vip_merged_dialog") as? VipMergedDialog
            dialog?.dialog?.isShowing == true
        })
        val binding = androidx.databinding.DataBindingUtil.getBinding<DialogVipMergedBinding>(dialog!!.requireView())!!
        assertTrue(binding.tvValidDate.text.isNotEmpty())
        binding.btnConfirm.performClick()
        assertTrue(idleUntil { dialog!!.dialog?.isShowing != true })
    }
}
