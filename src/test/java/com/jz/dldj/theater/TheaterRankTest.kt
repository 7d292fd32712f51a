package com.jz.dldj.theater

import android.app.Activity
import com.jz.dldj.findsearch.shown
import com.jz.dldj.findsearch.startApp
import com.jz.dldj.findsearch.tap
import com.jz.dldj.findsearch.touch
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.jz.jzdj.theatertab.view.AllRankListCommonFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.jz.dldj.host.touch

/** The full ranking page, opened as a person opens it: the theater tab's staggered card shows its drama's place on the hot rank, and tapping it opens the page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class TheaterRankTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun theRankPageListsTheDramasByFollowers() {
        val main = startApp()
        tap(main.window.decorView, "古装")
        tap(main.window.decorView, "热播榜第2名") // 山海之约, the second most followed
        val activity = launch<Activity>(started(AllRankListActivity::class.java)!!)
        val root = activity.window.decorView
        // the hot tab ranks the first class's dramas (都市) by followers, with their counts
        assertTrue(idleUntil { shown(root, "午后咖啡") != null })
        assertTrue(shown(root, "25人追") != null)
        // each rank tab is a common rank list page, with its class strip: 古装 picked ranks the 古装 dramas
        val page = (activity as AllRankListActivity).supportFragmentManager.fragments.filterIsInstance<AllRankListCommonFragment>().first { it.isResumed }
        touch(page.requireView(), "古装")
        assertTrue(idleUntil { shown(root, "山海之约") != null && shown(root, "午后咖啡") == null })
        assertTrue(shown(root, "长街旧梦") != null)
    }
}
