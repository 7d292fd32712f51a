package com.jz.dldj.shortvideo

import androidx.fragment.app.DialogFragment
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import com.jz.dldj.R
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.dldj.host.touch
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The basic-mode player: it loads the drama, plays its first episode and at its end asks to leave basic mode. */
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

    /** From the launcher in basic mode: a tap on the top drama plays its episode (the stand-in's three silent seconds),
     *  its time shown once ready, and at its end the player asks to leave the basic mode. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun basicModeDramaPlaysToItsEndWhereThePlayerAsksToLeaveBasicMode() {
        val list = openSimpleFromLauncher().findViewById<RecyclerView>(R.id.rv_simple_theater)
        touch(list.getChildAt(0).findViewById(R.id.llPlayVideo))
        val player = launch<SimplePlayerActivity>(started(SimplePlayerActivity::class.java)!!)
        // ready, the episode's time shown; at its end (the stand-in's three silent seconds) the prompt
        assertTrue(idleUntil(10) { player.supportFragmentManager.findFragmentByTag("FullModeDialog")?.let { it as DialogFragment }?.dialog?.isShowing == true })
        assertEquals("00:03", player.itemBinding!!.titleText.text.toString())
        assertEquals(Player.STATE_ENDED, player.player!!.playbackState)
    }
}
