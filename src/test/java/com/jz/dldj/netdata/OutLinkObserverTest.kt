/*
 * A Robolectric test that opens MainActivity on the theater tab through the router. It lets two
 * seconds of main-looper time pass so the page is fully up, then saves out-link info for drama 1.
 * It checks that saving alone started the player for that drama and that the saved link was
 * cleared.
 */
package com.jz.dldj.netdata

import android.os.Looper
import app.outlink.OutLinkInfo
import com.jz.dldj.host.Backend
import com.jz.dldj.host.launch
import com.jz.dldj.host.nextStarted
import com.jz.dldj.host.started
import com.jz.jzdj.app.outlink.loadOutLinkInfo
import com.jz.jzdj.app.outlink.saveOutLinkInfo
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.base_module.router.RouterJump
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** MainActivity's out-link observer (TagDispatchObserver kind 4): a link saved while the main page is up opens at once. */
@RunWith(RobolectricTestRunner::class)
class OutLinkObserverTest {
    @get:Rule val backend = Backend()

    @Test
    fun aLinkSavedWhileTheMainPageIsUpOpensItsDrama() {
        RouterJump.toMainTab(RuntimeEnvironment.getApplication(), MainActivity.MainTab.PAGE_THEATER.type, null, null, null)
        launch<MainActivity>(nextStarted()!!)
        // Advances the main looper by two seconds, so delayed start-up work on the main page runs
        // before the link is saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        saveOutLinkInfo(OutLinkInfo(theaterParentId = 1))
        val play = started(ShortVideoActivity2::class.java)
        assertNotNull(play)
        // Reads the theater id as an int extra. If absent, it falls back to a string extra parsed
        // to int, then to -1. The check holds whichever of the two types the player start used.
        assertEquals(1, play!!.getIntExtra("theater_id", play.getStringExtra("theater_id")?.toInt() ?: -1))
        // The link is used once: the saved copy is cleared when it opens.
        assertFalse(loadOutLinkInfo().hasTarget)
    }
}
