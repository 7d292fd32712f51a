package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import app.signin.model.MineLikeitItemVM
import com.drake.brv.utils.models
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.MineLikeItFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mine tab's like entry opens the like page, whose first tab lists what the user liked. */
@RunWith(RobolectricTestRunner::class)
class MineLikeItTest {
    @get:Rule
    val backend = Backend()

    private fun openLikes(): MineLikeItFragment {
        backend.loginByPhone("13800000091")
        backend.me().likes.add(2)
        val me = MeFragment()
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        me.binding.nmiFav.performClick()
        val page = launch<LikeItAppointmentActivity>(started(LikeItAppointmentActivity::class.java)!!)
        idleUntil { page.supportFragmentManager.fragments.any { it is MineLikeItFragment } }
        val likes = page.supportFragmentManager.fragments.filterIsInstance<MineLikeItFragment>().first()
        idleUntil { likes.binding.rvVideoLikeit.models?.isNotEmpty() == true }
        return likes
    }

    @Test
    fun likeEntryListsTheLikedDramas() {
        val likes = openLikes()
        assertEquals(listOf(2), likes.binding.rvVideoLikeit.models!!.filterIsInstance<MineLikeitItemVM>().map { it.theater_parent_id })
    }

    @Test
    fun tappingALikedDramaOpensThePlayer() {
        val likes = openLikes()
        idleUntil { likes.binding.rvVideoLikeit.findViewHolderForAdapterPosition(0) != null }
        likes.binding.rvVideoLikeit.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertNotNull(started(ShortVideoActivity2::class.java))
    }
}
