package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import backend.BackendServer
import com.drake.brv.utils.models
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.ui.activity.MineHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The mine tab's history row opens the watch history, which lists the dramas the backend has the user's progress for. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MineHistoryTest {
    @get:Rule
    val backend = Backend()

    /** Two dramas watched; the mine tab's history row opens their list. */
    private fun openHistory(mobile: String): MineHistoryActivity {
        backend.loginByPhone(mobile)
        backend.me().history[1] = BackendServer.Progress(101, 1, 30, false)
        backend.me().history[2] = BackendServer.Progress(201, 1, 30, false)
        val me = startOnMineTab()
        idleUntil { me.isHistoryEnabled }
        tap(me.binding.clHistory)
        val page = launch<MineHistoryActivity>(started(MineHistoryActivity::class.java)!!)
        idleUntil { page.binding.rvHistoryList.findViewHolderForAdapterPosition(1) != null }
        return page
    }

    @Test
    fun historyRowListsTheWatchedDramas() {
        val page = openHistory("13800000061")
        val titles = page.binding.rvHistoryList.models!!.filterIsInstance<HistoryBean>()
        assertEquals(listOf(2, 1), titles.map { it.theaterParentId })
        // each row reads its drama's title
        assertTrue(findText(page.binding.rvHistoryList, titles[0].title!!)!!.isShown)

    }

    /** Picking one row and deleting it removes that drama alone, on screen and on the backend. */
    @Test
    fun deletingAPickedRowKeepsTheOther() {
        val page = openHistory("13800000062")
        tap(page.binding.editBtn)
        idleUntil { page.binding.bottomBar.isShown }
        val first = page.binding.rvHistoryList.models!!.filterIsInstance<HistoryBean>().first()
        tap(findText(page.binding.rvHistoryList, first.title!!))
        tap(page.binding.tvDelete)
        val dialog = ShadowDialog.getLatestDialog()
        tap(findText(dialog.window!!.decorView, "删除"))
        idleUntil { backend.me().history.size < 2 }
        assertEquals(setOf(1), backend.me().history.keys)
        idleUntil { page.binding.rvHistoryList.models!!.filterIsInstance<HistoryBean>().size == 1 }
        assertEquals(listOf(1), page.binding.rvHistoryList.models!!.filterIsInstance<HistoryBean>().map { it.theaterParentId })
    }
}
