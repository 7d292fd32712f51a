package com.jz.dldj.shortvideo

import android.widget.SeekBar
import com.jz.dldj.host.Backend
import backend.BackendServer
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.ss.ttvideoengine.TTVideoEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The episode player: opened by its route with a theater id, it plays that drama's episodes. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoPlayerTest {
    @get:Rule
    val backend = Backend()

    private fun openPlayer(): ShortVideoActivity2 {
        ShortVideoActivity2.start(1, 1)
        val activity = launch<ShortVideoActivity2>(started(ShortVideoActivity2::class.java)!!)
        idleUntil(8) { activity.playItems.isNotEmpty() }
        return activity
    }

    @Test
    fun playDetailRouteOpensThePlayerOnTheDrama() {
        val activity = openPlayer()
        assertEquals("城中灯火", activity.theaterDetail!!.title)
        assertEquals(6, activity.theaterDetail!!.theaters.size)
        // The page is on the first episode.
        assertEquals(0, activity.currentPosition)
    }

    @Test
    fun episodePlaysPausesOnTapAndGoesOnToTheNextEpisode() {
        val activity = openPlayer()
        val tracker = activity.pageTracker
        // Episode 1 is bound to an engine and plays; its progress reaches the seek bar.
        assertTrue(idleUntil(5) { tracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING })
        val first = tracker.engine!!
        assertTrue(first.strategySource!!.vid().isNotEmpty())
        val seekBar = activity.currentItemBinding!!.seekBar
        assertTrue(idleUntil(3) { seekBar.progress > 0 })
        // A tap on the page pauses it.
        val holder = activity.findViewBinding<HolderPlayVideoDetailV2Binding>(0)!!
        holder.frameContainer.performClick()
        assertTrue(idleUntil(2) { first.playbackState == TTVideoEngine.PLAYBACK_STATE_PAUSED })
        // Dragging the seek bar near the end plays on; at the end the next episode plays.
        val listener = shadowOf(seekBar).onSeekBarChangeListener as SeekBar.OnSeekBarChangeListener
        listener.onStartTrackingTouch(seekBar)
        seekBar.progress = first.duration - 500
        listener.onStopTrackingTouch(seekBar)
        assertTrue(idleUntil(5) { activity.currentItem?.num == 2 && tracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING })
        assertNotSame(first, tracker.engine)
        assertEquals(1, activity.currentPosition)
    }

    @Test
    fun episodeResumesAtTheSecondTheBackendKeeps() {
        backend.loginByDevice()
        // Episode 2 was left at second 40.
        backend.me().history[1] = BackendServer.Progress(1002, 2, 40, false)
        val activity = openPlayer()
        val tracker = activity.pageTracker
        assertTrue(idleUntil(5) { activity.currentItem?.num == 2 && tracker.engine?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING })
        assertTrue(tracker.engine!!.currentPlaybackTime >= 40_000)
    }
}
