package com.jz.dldj.shortvideo

import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The basic-mode player: opened by its route, it loads the drama and plays its first episode. */
@RunWith(RobolectricTestRunner::class)
class SimplePlayerTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun simplePlayerRouteLoadsTheDramaAndPlaysItsFirstEpisode() {
        SimplePlayerActivity.start(1)
        val activity = launch<SimplePlayerActivity>(started(SimplePlayerActivity::class.java)!!)
        assertTrue(idleUntil(8) { activity.dataList.isNotEmpty() && activity.currentItem != null })
        assertEquals("城中灯火", activity.theaterDetail!!.title)
        assertEquals(1, activity.currentItem!!.num)
        // The player was given the first episode's video.
        val uri = activity.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertEquals(activity.theaterDetail!!.theaters[0].son_video_url, uri)
    }
}
