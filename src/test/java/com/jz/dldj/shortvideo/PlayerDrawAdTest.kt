package com.jz.dldj.shortvideo

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.touch
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import com.ss.ttvideoengine.TTVideoEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The player's draw-ad pages, put between the episodes as the backend's ad config says (a class of its own: the
 *  ad config and the skip state it leaves would carry over to the other player tests in one run). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class PlayerDrawAdTest {
    @get:Rule
    val backend = Backend()

    private fun playing(activity: ShortVideoActivity2) = activity.pageTracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING

    /** The drama opened from the launcher, its episode 1 played to its end: the ad page after it, its VIP bar under it
     *  (with [noSlideSeconds], the no-slide ad page that locks the slide that long, its VIP bar at the side). */
    private fun openTheAdPageAfterEpisode1(noSlideSeconds: Int? = null): Pair<ShortVideoActivity2, HolderPlayVideoAdBinding> {
        val type = if (noSlideSeconds == null) 1 else 2
        // The backend's ad config puts an ad page after episode 1. A skip of the ad pages left by another test is over.
        PlayPageDrawAdSkipHelper.skipTimestamp = -1L
        PlayPageDrawAdSkipHelper.skipDraw = false
        backend.server.detailDrawRule = mapOf("detail_draw_start" to 1, "detail_draw_interval" to 10) +
            (noSlideSeconds?.let { mapOf("detail_draw_disable_interval" to 0, "disable_slide_time" to it) } ?: emptyMap())
        val activity = openDramaWithTheBackendsAdConfig()
        assertTrue(idleUntil(8) { playing(activity) && activity.playItems.map { it.itemType }.take(3) == listOf(0, type, 0) })
        seekToEnd(activity)
        assertTrue(idleUntil(8) { activity.currentPosition == 1 && (if (type == 1) activity.binding.bottomVipBar else activity.binding.sideVipBar).isShown })
        return activity to activity.findViewBinding<HolderPlayVideoAdBinding>(1)!!
    }

    /** The drama opened from the launcher with the backend's ad config as it is now: the app fetches it again on its
     *  start (a fetch made as the app was created keeps its time for an hour). */
    private fun openDramaWithTheBackendsAdConfig(): ShortVideoActivity2 {
        listOf("lastUpdateTime", "lastRequestTime").forEach {
            ADConfigPresent::class.java.getDeclaredField(it).apply { isAccessible = true }.setLong(null, 0L)
        }
        return openDramaFromLauncher()
    }

    @Test
    fun theBottomFeedAdSwitchedOnShowsABannerAboveTheEpisodePickerThatItsXCloses() {
        backend.server.adSwitches = mapOf("ad_bottomfeed_auth" to 1)
        val activity = openDramaWithTheBackendsAdConfig()
        val banner = activity.binding.flAdBottom
        val title = { banner.findViewById<TextView>(com.jz.dldj.R.id.tv_ad_title) }
        assertTrue(idleUntil(8) { title()?.isShown == true && title()!!.text.isNotEmpty() })
        assertEquals(android.graphics.Color.WHITE, title()!!.currentTextColor)
        assertTrue(banner.height > 0 && !activity.binding.bottomLayout.isShown)
        // the banner sits right above 选集
        val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertEquals(at(activity.binding.rlIgnoreAdBtn), at(banner) + banner.height)
        // a touch on its button counts a click on the ad
        touch(banner.findViewById(com.jz.dldj.R.id.btn_ad_button))
        assertEquals(1, activity.adHelper.getClickCallbackCount(activity.adHelper.shownBottomAd!!))
        // a finger on its X: the banner goes and the player's close runs (the next ad waits)
        touch(banner.findViewById(com.jz.dldj.R.id.iv_ad_close))
        assertTrue(idleUntil(3) { title()?.isShown != true && banner.height == 0 })
        assertTrue(activity.hasVideoLoaded)
    }

    @Test
    fun aRewardAdInPlaceOfADrawAdPageRemovesTheAdPagesAndPlaysTheNextEpisode() {
        val (activity, ad) = openTheAdPageAfterEpisode1()
        assertTrue(idleUntil(3) { ad.btnSkipDrawAd.isShown && ad.skipText.text.toString() == "免20分钟广告" })
        ad.btnSkipDrawAd.performClick()
        // The reward video runs to its end: the ad pages go and episode 2 plays.
        assertTrue(idleUntil(25) { activity.playItems.none { it.itemType == 1 } && activity.currentItem?.num == 2 && playing(activity) })
        assertTrue(PlayPageDrawAdSkipHelper.skipDraw)
        // 选集 then opens the picked episode's page
        pick(openPicker(activity), 4)
        assertTrue(idleUntil(5) { activity.currentItem?.num == 4 })
        idleUntil(2) { false }
        assertEquals(4, activity.currentItem?.num)
        // the page on screen is that episode's (the list was loaded twice: the adapter holds it once)
        assertEquals("第4集", activity.findViewBinding<HolderPlayVideoDetailV2Binding>(activity.currentPosition)!!.shareCountText.text.toString())
        assertEquals(activity.playItems.size, activity.adapter!!.modelCount)
    }

    @Test
    fun aTouchOnTheAdPagesClosePlaysTheNextEpisode() {
        val (activity, ad) = openTheAdPageAfterEpisode1()
        touch(ad.btnCloseDrawAd)
        assertTrue(idleUntil(8) { activity.currentItem?.num == 2 && activity.currentPosition == 2 && playing(activity) })
    }

    @Test
    fun theNoSlideAdPageRefusesASlideUntilItsCountdownEnds() {
        val (activity, ad) = openTheAdPageAfterEpisode1(noSlideSeconds = 8)
        val countdown = activity.binding.tvScrollCountdown
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        // the ad shown, the slide locked for its 8 s: the countdown on the page, a slide refused with the toast
        assertTrue(idleUntil(3) { ad.adContainer.childCount > 0 && countdown.isShown && countdown.text.matches(Regex("[1-8]s")) })
        slideUp(activity.binding.episodeList)
        assertTrue(idleUntil(2) { toast() == "倒计时结束后可滑动" })
        assertEquals(1, activity.currentPosition)
        // at its end the slide goes on to episode 2
        assertTrue(idleUntil(8) { countdown.text.isEmpty() })
        slideUp(activity.binding.episodeList)
        assertTrue(idleUntil(8) { activity.currentItem?.num == 2 && activity.currentPosition == 2 })
    }

    /** A finger's slide up the page through the window (DOWN, MOVEs, UP): on to the next page. */
    private fun slideUp(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (i in 0..10) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(time, time + i * 20L, action, at[0] + view.width / 2f, at[1] + view.height * (0.8f - i * 0.06f), 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
