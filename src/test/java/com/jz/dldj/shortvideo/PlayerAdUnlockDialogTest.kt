package com.jz.dldj.shortvideo

import android.view.View
import app.misc.AdUnlockConfig
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.view.TheaterUnlockView
import com.ss.ttvideoengine.TTVideoEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.jz.dldj.homefeed.FeedApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.TheaterAdUnlockDialog

/** The ad-unlock offer of a locked episode and the coin buy (a class of its own: it pauses the frames and counts an ad unlock). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class PlayerAdUnlockDialogTest {
    @get:Rule
    val backend = Backend()

    private fun tap(view: View) {
        idleUntil(1) { false }
        view.performClick()
    }

    /** Episode 4 (past the 3 free ones) picked in 选集: its unlock view shows. */
    private fun pickLockedEpisode(activity: ShortVideoActivity2): TheaterUnlockView {
        idleUntil(1) { false }
        val picker = openPicker(activity)
        idleUntil(1) { false }
        pick(picker, 4)
        assertTrue(idleUntil(5) { activity.currentItem?.num == 4 })
        idleUntil(2) { false }
        return activity.findViewBinding<HolderPlayVideoDetailV2Binding>(activity.currentPosition)!!.unlockView
    }

    @Test
    fun closingThePayPromptOfALockedEpisodeOffersAnAdThatUnlocksIt() {
        // Frames only as the test's clock moves: the pay prompt's endless pulse would else keep the looper busy.
        ShadowChoreographer.setPaused(true)
        // A first install: no episode was unlocked by an ad yet.
        AdUnlockConfig.totalUnlockTime = 0
        val activity = openDramaFromLauncher()
        // The user took the leaving coupon before, so closing the prompt offers no coupon.
        backend.me().coupons[1] = System.currentTimeMillis() + 86_400_000L
        val unlock = pickLockedEpisode(activity)
        // Without coins for it, 开通会员 shows the pay prompt; closing it offers the ad.
        tap(unlock.binding.ivBuyVip)
        assertTrue(idleUntil(8) { activity.vipRechargeDialog?.isShowing == true })
        tap(activity.vipRechargeDialog!!.binding.ivClose)
        var offer: TheaterAdUnlockDialog? = null
        assertTrue(idleUntil(8) {
            offer = activity.supportFragmentManager.findFragmentByTag("theaterAdUnlockDialog") as? TheaterAdUnlockDialog
            offer?.dialog?.isShowing == true
        })
        assertEquals("免费解锁第4集", offer!!.binding!!.messageTxt.text.toString())
        // The reward video runs to its end: the backend keeps the unlock and episode 4 plays.
        tap(offer!!.binding!!.clAdUnlock)
        assertTrue(idleUntil(25) { 4 in backend.me().adUnlocked[1].orEmpty() })
        assertTrue(idleUntil(8) { activity.isEpisodeUnlocked(4) && activity.currentItem?.num == 4 &&
            activity.pageTracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING })
    }

    @Test
    fun decliningTheLeavingCouponOffersTheAd() {
        ShadowChoreographer.setPaused(true)
        AdUnlockConfig.totalUnlockTime = 0
        val activity = openDramaFromLauncher()
        FeedApp.tap(pickLockedEpisode(activity).binding.ivBuyVip)
        assertTrue(idleUntil(8) { activity.vipRechargeDialog?.isShowing == true && FeedApp.visible(activity.vipRechargeDialog!!.binding.ivClose) })
        // Its X closes the prompt; the leaving coupon follows, and 放弃优惠 declines it.
        FeedApp.tap(activity.vipRechargeDialog!!.binding.ivClose)
        var coupon: com.jz.jzdj.app.widgetprovider.VipCouponDialog? = null
        assertTrue(idleUntil(8) {
            coupon = activity.supportFragmentManager.findFragmentByTag("VipCouponDialog") as? com.jz.jzdj.app.widgetprovider.VipCouponDialog
            coupon?.dialog?.isShowing == true && FeedApp.visible(coupon!!.binding!!.tvCancel)
        })
        assertFalse(activity.vipRechargeDialog!!.isShowing)
        FeedApp.tap(coupon!!.binding!!.tvCancel)
        assertTrue(idleUntil(8) {
            (activity.supportFragmentManager.findFragmentByTag("theaterAdUnlockDialog") as? TheaterAdUnlockDialog)?.dialog?.isShowing == true
        })
    }

    @Test
    fun withCoinsForItTheLockedEpisodeIsBoughtAndPlays() {
        // The device's account holds 100 coins before the app signs it in on its start; an episode costs 60.
        backend.loginByDevice()
        backend.me().coins = 100
        val activity = openDramaFromLauncher()
        tap(pickLockedEpisode(activity).binding.ivBuyVip)
        assertTrue(idleUntil(8) { 4 in backend.me().adUnlocked[1].orEmpty() })
        assertTrue(idleUntil(8) { activity.isEpisodeUnlocked(4) && activity.currentItem?.num == 4 &&
            activity.pageTracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING })
        assertEquals(40 to 40, backend.me().coins to com.lib.base_module.User.get()!!.totalKB)
    }
}
