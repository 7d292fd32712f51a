/*
 * Robolectric tests that log a user in on the fake backend and give that user one liked drama.
 * They then tap the mine tab's favourites entry to reach the like page. openLikes takes that path
 * and waits in two stages: first for the like fragment to attach, then for its recycler to hold
 * models. Each test therefore starts from a filled list. The tests check that the backend's drama
 * id and title appear, and that tapping the first row starts the player.
 */
package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import app.signin.model.MineLikeitItemVM
import com.drake.brv.utils.models
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.MineLikeItFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The mine tab's like entry opens the like page, whose first tab lists what the user liked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MineLikeItTest {
    @get:Rule
    val backend = Backend()

    private fun openLikes(): MineLikeItFragment {
        backend.loginByPhone("13800000091")
        // The like is added on the backend before the app starts, so the list request made by the
        // page already returns it.
        backend.me().likes.add(2)
        tap(startOnMineTab().binding.nmiFav)
        val page = launch<LikeItAppointmentActivity>(started(LikeItAppointmentActivity::class.java)!!)
        // Fragment attachment is asynchronous, and first() below would throw
        // NoSuchElementException if it ran before this wait.
        idleUntil { page.supportFragmentManager.fragments.any { it is MineLikeItFragment } }
        val likes = page.supportFragmentManager.fragments.filterIsInstance<MineLikeItFragment>().first()
        // models stays null until the adapter has data, so comparing with true treats null as not
        // ready yet.
        idleUntil { likes.binding.rvVideoLikeit.models?.isNotEmpty() == true }
        return likes
    }

    @Test
    fun likeEntryListsTheLikedDramas() {
        val likes = openLikes()
        // filterIsInstance keeps only liked-drama rows, so listOf(2) matches the single id added
        // in openLikes.
        val liked = likes.binding.rvVideoLikeit.models!!.filterIsInstance<MineLikeitItemVM>()
        assertEquals(listOf(2), liked.map { it.theater_parent_id })
        // A model can exist before its row is bound, and findText needs a laid-out view holder.
        idleUntil { likes.binding.rvVideoLikeit.findViewHolderForAdapterPosition(0) != null }
        // the row reads its drama's title
        assertTrue(findText(likes.binding.rvVideoLikeit, liked[0].title)!!.isShown)
    }

    @Test
    fun tappingALikedDramaOpensThePlayer() {
        val likes = openLikes()
        idleUntil { likes.binding.rvVideoLikeit.findViewHolderForAdapterPosition(0) != null }
        likes.binding.rvVideoLikeit.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertNotNull(started(ShortVideoActivity2::class.java))
    }
}
