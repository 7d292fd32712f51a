package com.jz.dldj.findsearch

import com.jz.dldj.host.Backend
import org.junit.Rule
import com.jz.dldj.host.idleUntil
import com.jz.jzdj.findtab.view.FindBookFragment
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.app.PageStackManager
import com.jz.jzdj.findtab.view.FindRankingFragment
import com.jz.jzdj.findtab.view.FindRankingListFragment
import com.jz.jzdj.findtab.view.SquareFragment
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.router.RouterJump
import com.jz.dldj.host.launch
import com.jz.dldj.host.nextStarted
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The find tab: its tabs come from the backend, and each tab's page shows the backend's dramas. */
@RunWith(RobolectricTestRunner::class)
class FindTabTest {
    @get:Rule val backend = Backend()
    lateinit var find: FindFragment

    /** Opens the main page on its find tab (the main page's view model loads the tab list) and goes to [title]. */
    fun openTab(title: String) {
        RouterJump.toMainTab(RuntimeEnvironment.getApplication(), MainActivity.MainTab.PAGE_FIND.type, null, null, null)
        val main = launch<MainActivity>(nextStarted()!!)
        assertTrue(idleUntil {
            main.supportFragmentManager.fragments.filterIsInstance<FindFragment>().firstOrNull()?.also { find = it }?.binding?.tabLayout?.tabCount == 6
        })
        find.binding.pager.setCurrentItem(find.tabs.indexOfFirst { it.title == title }, false)
    }

    inline fun <reified T> page(): T? = find.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun findTabShowsTheBackendsTabs() {
        openTab("精选")
        assertEquals(listOf("精选", "热播", "AI剧场", "广场", "排行榜", "小说"),
            (0 until 6).map { find.binding.tabLayout.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun squareTabShowsTheCollections() {
        openTab("广场")
        assertTrue(idleUntil { Screens.texts(page<SquareFragment>()?.view).contains("都市合集") })
    }

    @Test
    fun rankingTabShowsTheRanksAndTheirDramas() {
        openTab("排行榜")
        assertTrue(idleUntil { page<FindRankingFragment>()?.childFragmentManager?.fragments
            ?.filterIsInstance<FindRankingListFragment>()?.any { Screens.texts(it.view).contains("午后咖啡") /* the most liked */ } == true })
    }

    @Test
    fun bookTabOpensTheBookPage() {
        openTab("小说")
        assertTrue(idleUntil { page<FindBookFragment>()?.isResumed == true })
        assertTrue(PageStackManager.pageStack.contains(page<FindBookFragment>()!!))
    }
}
