/*
 * A Robolectric test that reads drama 1 from the backend's dramas.json resource and opens the
 * player on it. It then taps the episodes button to show the episode sheet. The sheet is checked
 * against that same JSON: the title, the number of episodes and which rows show a lock.
 */
package com.jz.dldj.netdata

import android.os.Looper
import android.view.View
import com.jz.dldj.R
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The episode sheet, opened from the player's episodes button: the drama the backend serves and its episodes. */
@RunWith(RobolectricTestRunner::class)
class NewVideoDialogTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun thePlayersEpisodesButtonShowsTheServedDramaAndItsEpisodes() {
        // Parses the same resource the fake backend serves, so the expected values follow the data
        // file.
        val drama = com.google.gson.JsonParser.parseReader(javaClass.getResourceAsStream("/backend/dramas.json")!!.reader())
            .asJsonObject["dramas"].asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == 1 }
        ShortVideoActivity2.start(1, 1)
        val activity = launch<ShortVideoActivity2>(started(ShortVideoActivity2::class.java)!!)
        // theaterDetail is set only once the player's detail request has answered.
        idleUntil(15) { activity.theaterDetail != null }
        activity.binding.rlIgnoreAdBtn.performClick()
        // Runs the posted work so the dialog is shown before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.newVideoDialog!!
        assertTrue(dialog.isShowing)
        // The sheet cuts a long title to ten characters plus "...". A 12-character title shows its
        // first 10, then the dots, and removeSuffix strips them. A short title has no suffix to
        // strip.
        assertEquals(drama["title"].asString.take(10), dialog.binding.tvTitle.text.toString().removeSuffix("..."))
        val episodes = dialog.items.filterIsInstance<TheaterDetailItemBean>()
        assertEquals(drama["episodes"].asJsonArray.size(), episodes.size)
        // The free episodes carry no lock; the ones after them do.
        val list = dialog.binding.rvTheater
        // Waits for the last row to bind, so every position read below has a holder.
        idleUntil { list.findViewHolderForAdapterPosition(episodes.size - 1) != null }
        val locks = episodes.indices.map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.iv_lock).visibility }
        val free = drama["free_episodes"].asInt
        // With 3 free episodes out of 10, for example, the expected list is 3 GONE followed by 7
        // VISIBLE.
        assertEquals(List(free) { View.GONE } + List(episodes.size - free) { View.VISIBLE }, locks)
    }
}
