package com.jz.dldj.theater

import android.app.Activity
import com.jz.dldj.host.Backend
import com.jz.dldj.host.findText
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.nextStarted
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.jz.jzdj.theatertab.view.AllRankListCommonFragment
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The full ranking page, opened by its route as the hot list's "all ranks" entry does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class TheaterRankTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun theRankPageListsTheDramasByFollowers() {
        RouterJump.getRouteURL("/app/theater/allRankList", mapOf("isNeedToHot" to "1", "entrance" to "3")).routerBy()
        val intent = nextStarted()!!
        assertEquals(AllRankListActivity::class.java.name, intent.component!!.className)
        val activity = launch<Activity>(intent)
        val root = activity.window.decorView
        // the hot tab ranks the first class's dramas (都市) by followers, with their counts
        assertTrue(idleUntil { findText(root, "午后咖啡") != null })
        assertTrue(findText(root, "25人追") != null)
        // each rank tab is a common rank list page
        assertTrue((activity as AllRankListActivity).supportFragmentManager.fragments.any { it is AllRankListCommonFragment })
    }
}
