package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import android.view.View
import com.jz.jzdj.ui.activity.SettingActivity
import com.jz.jzdj.ui.dialog.LogoutDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.jz.dldj.host.touch

/** The mine tab: the logged-in account as the backend keeps it, and no name once logged out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class MineTabTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun meTabShowsTheAccountUntilLogOut() {
        backend.loginByPhone("13800000001")
        val me = startOnMineTab()
        idleUntil { me.binding.tvNickname.text.isNotEmpty() }
        assertEquals(backend.me().nickname, me.binding.tvNickname.text.toString())
        assertTrue(me.binding.tvNickname.isShown)

        tap(me.binding.ivSetting)
        val setting = launch<SettingActivity>(started(SettingActivity::class.java)!!)
        tap(setting.binding.tvLogout)
        val dialog = ShadowDialog.getLatestDialog() as LogoutDialog
        tap(findText(dialog.window!!.decorView, "确定"))
        idleUntil { setting.isFinishing }
        // back on the tab: the page is shown again
        val main = me.requireActivity()
        tap(findText(main.window.decorView, "剧场"))
        tap(findText(main.window.decorView, "我的"))
        idleUntil { me.binding.loginHint.isShown }
        assertTrue(me.binding.loginHint.isShown)
        assertEquals(View.GONE, me.binding.userPanel.visibility)
        assertTrue(!me.binding.tvNickname.isShown)
    }

    /** The tab's welfare settings are served (no error toast); its coin entrance jumps where they say: the welfare centre. */
    @Test
    fun coinEntranceFollowsTheWelfareSettings() {
        backend.loginByPhone("13800000002")
        val me = startOnMineTab()
        idleUntil { me.viewModel.welfareConfig.value != null }
        val route = me.viewModel.welfareConfig.value!!.bottomRouteUrl
        assertEquals("dlshortplay://jiuzhou/app/welfare", route)
        touch(me.binding.welfareLeft)
        val welfare = started(com.jz.jzdj.ui.activity.WelfareWebActivity::class.java)!!
        assertEquals(route, welfare.getStringExtra(com.alibaba.android.arouter.launcher.ARouter.RAW_URI))
    }
}
