package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import app.signin.model.MineLikeitItemVM
import com.drake.brv.utils.models
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.MineLikeItFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mine tab's like entry opens the like page, whose first tab lists what the user liked. */
@RunWith(RobolectricTestRunner::class)
class MineLikeItTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun likeEntryListsTheLikedDramas() {
        backend.loginByPhone("13800000091")
        backend.me().likes.add(2)
        val me = MeFragment()
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        me.binding.nmiFav.performClick()
        val page = launch<LikeItAppointmentActivity>(started(LikeItAppointmentActivity::class.java)!!)
        idleUntil { page.supportFragmentManager.fragments.any { it is MineLikeItFragment } }
        val likes = page.supportFragmentManager.fragments.filterIsInstance<MineLikeItFragment>().first()
        idleUntil { likes.binding.rvVideoLikeit.models?.isNotEmpty() == true }
        assertEquals(listOf(2), likes.binding.rvVideoLikeit.models!!.filterIsInstance<MineLikeitItemVM>().map { it.theater_parent_id })
    }
}
