/*
 * Tests the rank list screen opened by its route, at a fixed 360x780dp xhdpi screen. openRank
 * starts the app, follows /app/rank, launches the RankListActivity that the route started and
 * waits until 午后咖啡 is shown, so each test begins with a loaded list. The tests check five items
 * with 午后咖啡 first in the view model's list, that the 规则 text opens RankRuleDialogFragment under
 * tag rank_rule and its close button removes it, and that a tapped drama opens ShortVideoActivity2
 * with theater_id 5 and theater_num 0.
 */
package com.jz.dldj.findsearch

import com.jz.dldj.host.Backend
import com.jz.dldj.host.launch
import org.junit.Rule
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.started
import com.jz.jzdj.ui.activity.rank.RankListActivity
import com.jz.jzdj.ui.activity.rank.RankRuleDialogFragment
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The real-time hot rank (route /app/rank, as a link from the backend opens it) and its rule dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class RankTest {
    @get:Rule val backend = Backend()

    private fun openRank(): RankListActivity {
        startApp()
        // The route only records a start; launch then creates the activity from the intent that
        // started captured.
        RouterJump.getRouteURL("/app/rank", emptyMap()).routerBy()
        val rank = launch<RankListActivity>(started(RankListActivity::class.java)!!)
        // Waiting on the top drama's text ensures the list has loaded before any count is
        // asserted.
        assertTrue(idleUntil { shown(rank.window.decorView, "午后咖啡") != null })
        return rank
    }

    @Test
    fun rankListsTheDramasHottestFirst() {
        val rank = openRank()
        // The adapter must hold five items, and the top entry is checked in the view model rather
        // than by its position on screen.
        assertEquals(5, rank.binding.rvList.adapter?.itemCount)
        assertEquals("午后咖啡", rank.viewModel.uiState.itemList.value!!.first().title)
    }

    @Test
    fun theRuleTextOpensTheRuleDialogAndItsCloseButtonClosesIt() {
        val rank = openRank()
        tap(rank.window.decorView, "规则")
        var dialog: RankRuleDialogFragment? = null
        // The fragment is looked up by its tag on each poll, because it is added asynchronously,
        // and it is kept once its dialog shows.
        assertTrue(idleUntil { (rank.supportFragmentManager.findFragmentByTag("rank_rule") as RankRuleDialogFragment?)?.also { dialog = it }?.dialog?.isShowing == true })
        tap(dialog!!.binding!!.btnClose)
        // isAdded turns false only once the dismiss has gone through, so the wait comes before the
        // fragment list is checked.
        assertTrue(idleUntil { !dialog!!.isAdded })
        assertFalse(rank.supportFragmentManager.fragments.any { it is RankRuleDialogFragment })
    }

    @Test
    fun aRankedDramaOpensThePlayerWhereItResumes() {
        val rank = openRank()
        tap(rank.window.decorView, "午后咖啡")
        val player = started(ShortVideoActivity2::class.java)!!
        // the drama's id, and no episode number: the rank item names an episode by its id only
        assertEquals("5", player.extras!!.get("theater_id").toString())
        assertEquals("0", player.extras!!.get("theater_num").toString())
    }
}
