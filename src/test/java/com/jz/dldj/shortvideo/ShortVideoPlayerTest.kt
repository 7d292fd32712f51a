package com.jz.dldj.shortvideo

import android.os.Looper
import backend.BackendServer
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The episode player: opened by its route with a theater id, it plays that drama's episodes. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoPlayerTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        System.setProperty("app.server.url", server.url)
        ConfigPresenter.setUmInitialized(true)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("app.server.url")
    }

    private fun idle(seconds: Long, until: () -> Boolean = { false }) {
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun playDetailRouteOpensThePlayerOnTheDrama() {
        ShortVideoActivity2.start(1, 1)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ShortVideoActivity2::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ShortVideoActivity2::class.java, intent).setup().get()
        idle(8) { activity.playItems.isNotEmpty() }
        assertEquals("城中灯火", activity.theaterDetail!!.title)
        assertEquals(6, activity.theaterDetail!!.theaters.size)
        assertTrue(activity.playItems.isNotEmpty())
        // The page is on the first episode.
        assertEquals(0, activity.currentPosition)
    }
}
