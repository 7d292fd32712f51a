package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import android.os.Bundle
import backend.BackendServer
import com.drake.brv.utils.models
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The watch history lists the dramas the backend has the user's progress for. */
@RunWith(RobolectricTestRunner::class)
class MineHistoryTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun historyListsTheWatchedDramas() {
        backend.loginByPhone("13800000061")
        backend.me().history[1] = BackendServer.Progress(101, 1, 30, false)
        RouterJump.getRouteURL("/app/mineHistory").routerBy(RuntimeEnvironment.getApplication(), Bundle())
        val page = launch<MineHistoryActivity>(started(MineHistoryActivity::class.java)!!)
        idleUntil { page.binding.rvHistoryList.models?.any { it is HistoryBean } == true }
        assertEquals(listOf(1), page.binding.rvHistoryList.models!!.filterIsInstance<HistoryBean>().map { it.theaterParentId })
    }
}
