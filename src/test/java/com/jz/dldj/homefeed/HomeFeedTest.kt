package com.jz.dldj.homefeed

import com.jz.dldj.findsearch.FindTabTest
import com.jz.dldj.host.idleUntil
import com.jz.jzdj.ui.fragment.AiVideoFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.ui.view.statusview.IStatusView.STATUS
import com.jz.dldj.findsearch.Screens
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.ui.fragment.VideoFollowFragment
import com.jz.jzdj.ui.fragment.HomeTabFragment
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment
import com.jz.jzdj.ui.fragment.CollectTabFragment
import com.jz.jzdj.data.response.HistoryBean
import com.drake.brv.utils.models
import backend.BackendServer
import com.jz.dldj.host.host
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feeds of the find tab: recommend, hot list and AI theater show the backend's dramas. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private val tab = FindTabTest()

    @get:org.junit.Rule val backend = com.jz.dldj.host.Backend()

    @Test
    fun recommendFeedShowsTheRecommendedDramas() {
        tab.openTab("精选")
        assertTrue(idleUntil { (tab.page<VideoFragment>()?.binding?.shortVideoRV?.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun recommendFeedsFailedRefreshShowsTheErrorPageWhoseRetryAsksAgain() {
        tab.openTab("精选")
        var page: VideoFragment? = null
        assertTrue(idleUntil { page = tab.page(); (page?.binding?.shortVideoRV?.adapter?.itemCount ?: 0) > 0 })
        val port = backend.server.port
        backend.server.stop() // the network is gone
        page!!.binding.refreshLayout.autoRefresh() // the user pulls the feed down
        val status = page!!.binding.statusView
        assertTrue(idleUntil { status.status == STATUS.ERROR })
        assertEquals(false, page!!.viewModel.theaterLoadState.value?.first)
        backend.server = BackendServer.start(port)
        val shown = (0 until status.childCount).map { status.getChildAt(it) }.first { it.visibility == android.view.View.VISIBLE }
        shown.findViewById<android.view.View>(com.jz.dldj.R.id.btn_common).performClick()
        assertTrue(idleUntil { page!!.viewModel.theaterLoadState.value?.first == true }) // the list came again
        assertTrue(status.status != STATUS.ERROR && page!!.binding.shortVideoRV.adapter!!.itemCount > 0)
    }

    @Test
    fun hotTabListsTheDramasByHeat() {
        tab.openTab("热播")
        assertTrue(idleUntil { (tab.page<HotVideoListFragment>()?.binding?.hotVideoRV?.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun aiTabShowsTheAiFeed() {
        tab.openTab("AI剧场")
        assertTrue(idleUntil { (tab.page<AiVideoFragment>()?.binding?.shortVideoRV?.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun followPageListsTheFollowedDramas() {
        backend.loginByDevice()
        runBlocking { TheaterRepository.followTheater(targetId = 3, showTip = false) }
        val page = VideoFollowFragment()
        Screens.host(page)
        assertTrue(idleUntil { "雨夜来客" in Screens.texts(page.view) })
    }

    @Test
    fun homeTabPageListsTheDramasOfItsClass() {
        // The theater page makes one such page per class, nested in itself, with the class's id and name.
        val theaterPage = Fragment()
        host().supportFragmentManager.beginTransaction().add(theaterPage, "all").commitNow()
        val page = HomeTabFragment().apply { arguments = bundleOf("class2_id" to 2, "class2_name" to "古装") }
        theaterPage.childFragmentManager.beginTransaction().add(page, "class").commitNow()
        assertTrue(idleUntil { page.adapter?.itemCount == 2 })
        assertEquals(listOf("长街旧梦", "山海之约"), page.bigBean!!.list.map { it.title })
    }

    @Test
    fun collectTabsHistoryPageListsTheWatchedDramas() {
        backend.loginByDevice()
        backend.me().history[1] = BackendServer.Progress(101, 1, 30, false)
        val tab = CollectTabFragment()
        Screens.host(tab)
        tab.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(com.jz.dldj.R.id.viewPager).setCurrentItem(1, false)
        var history: HomeVideoHistoryFragment? = null
        assertTrue(idleUntil {
            history = tab.childFragmentManager.fragments.filterIsInstance<HomeVideoHistoryFragment>().firstOrNull()
            history?.binding?.rvVideo?.models?.any { it is HistoryBean } == true
        })
        assertEquals(listOf("城中灯火"), history!!.binding.rvVideo.models!!.filterIsInstance<HistoryBean>().map { it.title })
    }
}
