/*
 * Drives the watch-history page against the test backend, with one logged-in user who has one
 * history entry. The page is opened through its route and waits for that entry to load. The first
 * press of delete, with nothing marked, must only raise a toast. After select-all, the second
 * press shows DeleteDialog, and its own delete button must close it, empty that user's history on
 * the server and leave the list with no HistoryBean rows.
 */
package com.jz.dldj.databindingres

import android.os.Bundle
import backend.BackendServer
import com.drake.brv.utils.models
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.dldj.host.launch
import com.jz.dldj.host.started
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The delete confirmation of the watch history: refused with nothing marked, then deletes what is marked. */
@RunWith(RobolectricTestRunner::class)
class DeleteDialogTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun historyDeleteAsksForAMarkThenConfirmsAndTheServerForgets() {
        backend.loginByPhone("13800000062")
        // Seeded before the route is followed, so the page's first load finds one entry to mark.
        backend.me().history[1] = BackendServer.Progress(101, 1, 30, false)
        RouterJump.getRouteURL("/app/mineHistory").routerBy(RuntimeEnvironment.getApplication(), Bundle())
        // The route call only records a start; launch builds the activity from the intent that
        // started returns.
        val page = launch<MineHistoryActivity>(started(MineHistoryActivity::class.java)!!)
        // The list fills asynchronously, so clicks made before a HistoryBean row appears would act
        // on an empty list.
        idleUntil { page.binding.rvHistoryList.models?.any { it is HistoryBean } == true }
        page.binding.actionBtn.performClick()
        // Pressed while no item is marked yet.
        page.binding.tvDelete.performClick()
        val toast = ShadowToast.getLatestToast().view.findViewById<android.widget.TextView>(android.R.id.message)
        // With nothing marked, the delete is refused by this toast and no dialog is expected.
        assertEquals("请选择需要删除的内容", toast.text.toString())

        page.binding.selectAllBtn.performClick()
        page.binding.tvDelete.performClick()
        // The cast fails the test if the latest dialog is of any other kind.
        val dialog = ShadowDialog.getLatestDialog() as com.jz.jzdj.ui.dialog.DeleteDialog
        assertTrue(dialog.isShowing)
        // After select-all, the title asks about deleting all history.
        assertEquals("确认删除全部历史记录吗？", dialog.binding.tvTitle.text.toString())
        dialog.binding.tvDelete.performClick()
        assertFalse(dialog.isShowing)
        // Waits on both the server's history and the list's rows together; the asserts below
        // restate each, so a timeout shows which one did not hold.
        idleUntil { backend.me().history.isEmpty() && page.binding.rvHistoryList.models!!.none { it is HistoryBean } }
        assertTrue(backend.me().history.isEmpty())
        assertTrue(page.binding.rvHistoryList.models!!.none { it is HistoryBean })
    }
}
