/*
 * Drives the young-mode player under Robolectric. The route /app/young/playVideo with theater_id 1
 * asks the app to start YoungModeShortVideoActivity, and the test launches it from that recorded
 * start intent. The drama's title, its six episodes and the introduction text all come from what
 * the Backend rule serves.
 */
package com.jz.dldj.shortvideo

import android.os.Bundle
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.ui.activity.young.YoungModeShortVideoActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.ss.ttvideoengine.TTVideoEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The young-mode player: opened by its route from the young list, it plays the drama's episodes under its introduction. */
@RunWith(RobolectricTestRunner::class)
class YoungModePlayerTest {
    /**
     * Applied as a JUnit rule around the test. The player's drama, episode list and introduction
     * are read from what it serves.
     */
    @get:Rule
    val backend = Backend()

    @Test
    fun youngPlayVideoRouteListsTheEpisodesAndPlaysTheFirstUnderItsIntroduction() {
        RouterJump.getRouteURL("/app/young/playVideo", mapOf("theater_id" to "1"))
            .routerBy(RuntimeEnvironment.getApplication(), Bundle())
        val activity = launch<YoungModeShortVideoActivity>(started(YoungModeShortVideoActivity::class.java)!!)
        // The gate is playback, not just loading: the engine must report PLAYBACK_STATE_PLAYING
        // before the data is checked. By then the list and the current item are settled.
        assertTrue(idleUntil(8) { activity.playerEngine.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING })
        assertEquals("城中灯火", activity.theaterDetailBean!!.title)
        assertEquals(6, activity.videoList.size)
        assertEquals(1, activity.currentItem!!.num)
        // its page: the episode, then the drama's introduction that the backend serves
        var page: com.jz.jzdj.databinding.HolderYoungModePlayBinding? = null
        // The page binding exists only once the list has laid out position 0, so it is polled
        // rather than read once. The lambda both stores the binding and tests it.
        assertTrue(idleUntil { page = activity.findViewBinding(0); page != null })
        assertEquals("第1集｜一家小店里的三代人。", page!!.moreTextView.text.toString())
    }
}
