/*
 * Tests the main screen's find tab at a fixed 360x780dp xhdpi screen. openTab starts the app, taps
 * the main page's 推荐 entry, waits for a FindFragment with six tabs, then taps one tab by its title
 * and waits until the pager shows it. The shared find field is set inside that wait, and page()
 * searches find's child fragments, so each test calls openTab first. The tests check the tab
 * titles, that a drama on the square and ranking pages opens ShortVideoActivity2 with the expected
 * theater_id, and that the book page resumes and sits in PageStackManager's stack.
 */
package com.jz.dldj.findsearch

import com.jz.dldj.host.Backend
import org.junit.Rule
import com.jz.dldj.host.idleUntil
import com.jz.jzdj.findtab.view.FindBookFragment
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.app.PageStackManager
import com.jz.jzdj.findtab.view.FindRankingFragment
import com.jz.jzdj.findtab.view.FindRankingListFragment
import com.jz.dldj.host.pullToRefresh
import com.jz.jzdj.findtab.view.SquareFragment
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.router.RouterJump
import com.jz.dldj.host.launch
import com.jz.dldj.host.nextStarted
import com.jz.dldj.host.started
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The find tab: its tabs come from the backend, and each tab's page shows the backend's dramas. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class FindTabTest {
    @get:Rule val backend = Backend()
    /**
     * Set only inside openTab's wait; reading it earlier throws, since it is lateinit.
     */
    lateinit var find: FindFragment

    /** Starts the app, taps the main page's find tab (推荐), then the tab titled [title]. */
    fun openTab(title: String) {
        val main = startApp()
        tap(main.window.decorView, "推荐")
        assertTrue(idleUntil {
            // Captures the FindFragment as a side effect of each poll; six is the number of tabs
            // that findTabShowsTheBackendsTabs lists.
            main.supportFragmentManager.fragments.filterIsInstance<FindFragment>().firstOrNull()?.also { find = it }?.binding?.tabLayout?.tabCount == 6
        })
        // After the tab is tapped by its text, the pager's current item must carry the same title.
        tap(find.binding.tabLayout, title)
        assertTrue(idleUntil { find.tabs.getOrNull(find.binding.pager.currentItem)?.title == title })
    }

    /**
     * Only find's direct children are searched, so deeper fragments such as the ranking lists need
     * their own search.
     */
    inline fun <reified T> page(): T? = find.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun findTabShowsTheBackendsTabs() {
        openTab("精选")
        // Order matters: the titles are read by index 0 to 5 and compared with this list.
        assertEquals(listOf("精选", "热播", "AI剧场", "广场", "排行榜", "小说"),
            (0 until 6).map { find.binding.tabLayout.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun aDramaOfASquareCollectionIsTappedAndPlays() {
        openTab("广场")
        // Waits for the collection title before tapping a drama inside it, since the square fills
        // asynchronously.
        assertTrue(idleUntil { Screens.texts(page<SquareFragment>()?.view).contains("都市合集") })
        tap(page<SquareFragment>()!!.requireView(), "城中灯火")
        // theater_id is compared as a string, so the check does not depend on the extra's stored
        // type.
        assertEquals("1", started(ShortVideoActivity2::class.java)!!.extras!!.get("theater_id").toString())
    }

    @Test
    fun aRankedDramaOfTheRankingTabIsTappedAndPlays() {
        openTab("排行榜")
        var list: FindRankingListFragment? = null
        // The ranking page can hold several list fragments; the one kept is the first whose view
        // shows 午后咖啡.
        assertTrue(idleUntil { page<FindRankingFragment>()?.childFragmentManager?.fragments
            ?.filterIsInstance<FindRankingListFragment>()?.firstOrNull { shown(it.requireView(), "午后咖啡") != null /* the most liked */ }?.also { list = it } != null })
        // Pulled down, the list loads again and its header goes back up.
        pullToRefresh(list!!.binding.srl) { shown(list!!.requireView(), "午后咖啡") != null }
        tap(list!!.requireView(), "午后咖啡")
        // 5 here, against 1 for the square's drama, shows that the tap opened the ranked drama.
        assertEquals("5", started(ShortVideoActivity2::class.java)!!.extras!!.get("theater_id").toString())
    }

    @Test
    fun bookTabOpensTheBookPage() {
        openTab("小说")
        assertTrue(idleUntil { page<FindBookFragment>()?.isResumed == true })
        // Checked only after the page has resumed, when it is expected in the stack.
        assertTrue(PageStackManager.pageStack.contains(page<FindBookFragment>()!!))
    }
}
