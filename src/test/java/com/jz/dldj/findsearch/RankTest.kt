package com.jz.dldj.findsearch

import android.os.Looper
import com.jz.dldj.host.Backend
import com.jz.dldj.host.launch
import org.junit.Rule
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.dldj.host.idleUntil
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.ui.activity.rank.RankListActivity
import com.jz.jzdj.ui.activity.rank.RankRuleDialogFragment
import com.jz.jzdj.ui.activity.rank.model.RankListPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The real-time hot rank (route /app/rank) and its rule dialog. */
@RunWith(RobolectricTestRunner::class)
class RankTest {
    @get:Rule val backend = Backend()

    private fun openRank(): RankListActivity {
        ARouter.getInstance().build("/app/rank").navigation(Screens.host(FindFragment()))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return launch<RankListActivity>(intent)
    }

    @Test
    fun rankListsTheDramasHottestFirst() {
        val rank = openRank()
        val rv = rank.binding.rvList
        assertTrue(idleUntil { rv.adapter?.itemCount == 5 })
        assertEquals("午后咖啡", rank.viewModel.uiState.itemList.value!!.first().title)
    }

    @Test
    fun ruleDialogShowsAndCloses() {
        val rank = openRank()
        // the page opens its rule dialog on each page event (in this version nothing emits one: the rule text's click is empty)
        rank.viewModel.pageEvents.tryEmit("rule" to RankListPage(0, emptyList()))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = rank.supportFragmentManager.findFragmentByTag("rank_rule") as RankRuleDialogFragment
        assertTrue(dialog.dialog!!.isShowing)
        dialog.binding!!.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertEquals(null, rank.supportFragmentManager.findFragmentByTag("rank_rule"))
    }
}
