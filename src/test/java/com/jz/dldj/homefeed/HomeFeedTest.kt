package com.jz.dldj.homefeed

import com.jz.dldj.findsearch.FindTabTest
import com.jz.dldj.findsearch.Screens.idleUntil
import com.jz.jzdj.ui.fragment.AiVideoFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.dldj.findsearch.Screens
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.ui.fragment.VideoFollowFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feeds of the find tab: recommend, hot list and AI theater show the backend's dramas. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private val tab = FindTabTest()

    @org.junit.Before
    fun startServer() = tab.startServer()

    @org.junit.After
    fun stopServer() = tab.stopServer()

    @Test
    fun recommendFeedShowsTheRecommendedDramas() {
        tab.openTab("精选")
        assertTrue(idleUntil { (tab.page<VideoFragment>()?.binding?.shortVideoRV?.adapter?.itemCount ?: 0) > 0 })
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
        assertTrue(runBlocking { AccountLoginManager.awaitAccountLogin() } != null)
        runBlocking { TheaterRepository.followTheater(targetId = 3, showTip = false) }
        val page = VideoFollowFragment()
        Screens.host(page)
        assertTrue(idleUntil { "雨夜来客" in Screens.texts(page.view) })
    }
}

