package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import androidx.fragment.app.FragmentActivity
import com.jz.jzdj.ui.fragment.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The mine tab: the logged-in account as the backend keeps it. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @get:Rule
    val backend = Backend()

    private fun openMeTab(): MeFragment {
        val activity = host()
        val me = MeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, me).commitNow()
        return me
    }

    @Test
    fun meTabShowsTheAccount() {
        backend.loginByPhone("13800000001")
        val me = openMeTab()
        idleUntil { me.binding.tvNickname.text.isNotEmpty() }
        assertEquals(backend.me().nickname, me.binding.tvNickname.text.toString())
    }
}
