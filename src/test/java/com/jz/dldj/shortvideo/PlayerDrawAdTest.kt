package com.jz.dldj.shortvideo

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
import org.robolectric.annotation.Config

/** The player's draw-ad pages, put between the episodes as the backend's ad config says (a class of its own: the
 *  ad config and the skip state it leaves would carry over to the other player tests in one run). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class PlayerDrawAdTest {
    @get:Rule
    val backend = Backend()

    private fun playing(activity: ShortVideoActivity2) = activity.pageTracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING

    /** The drama opened from the launcher, its episode 1 played to its end: the ad page after it, its VIP bar under it. */
    private fun openTheAdPageAfterEpisode1(): Pair<ShortVideoActivity2, HolderPlayVideoAdBinding> {
        // The backend's ad config puts an ad page after episode 1; the app fetches it again on its start (a fetch
        // made as the app was created keeps its time for an hour). A skip of the ad pages left by another test is over.
        PlayPageDrawAdSkipHelper.skipTimestamp = -1L
        PlayPageDrawAdSkipHelper.skipDraw = false
        backend.server.detailDrawRule = mapOf("detail_draw_start" to 1, "detail_draw_interval" to 10)
        listOf("lastUpdateTime", "lastRequestTime").forEach {
            ADConfigPresent::class.java.getDeclaredField(it).apply { isAccessible = true }.setLong(null, 0L)
        }
        val activity = openDramaFromLauncher()
        assertTrue(idleUntil(8) { playing(activity) && activity.playItems.map { it.itemType }.take(3) == listOf(0, 1, 0) })
        seekToEnd(activity)
        assertTrue(idleUntil(8) { activity.currentPosition == 1 && activity.binding.bottomVipBar.isShown })
        return activity to activity.findViewBinding<HolderPlayVideoAdBinding>(1)!!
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
}
