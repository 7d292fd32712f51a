/*
 * Robolectric tests that log in on the fake backend and open the settings activity straight by
 * router route. They check that the teenager row starts the young-mode intro. They also check that
 * confirming the logout dialog clears the local user and that the server no longer knows the
 * token.
 */
package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import com.jz.jzdj.ui.activity.SettingActivity
import com.jz.jzdj.ui.activity.young.YoungModeIntroduceActivity
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.os.Bundle

/** Settings: its young-mode row leads on; its logout dialog logs the account out on the backend. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @get:Rule
    val backend = Backend()

    /**
     * The router records a start intent, and launch builds the activity from it. This step fails
     * if the route started nothing.
     */
    private fun openSettings(): SettingActivity {
        RouterJump.getRouteURL("/app/setting").routerBy(RuntimeEnvironment.getApplication(), Bundle())
        return launch(nextStarted()!!)
    }

    @Test
    fun teenagerRowOpensYoungModeIntroduce() {
        backend.loginByPhone("13800000011")
        val settings = openSettings()
        settings.binding.siTeenager.performClick()
        assertNotNull(started(YoungModeIntroduceActivity::class.java))
    }

    @Test
    fun logoutDialogLogsOut() {
        val user = backend.loginByPhone("13800000012")
        val settings = openSettings()
        settings.binding.tvLogout.performClick()
        // logoutDialog is set only when the dialog is created, so the !! fails if the logout tap
        // did not open it.
        assertTrue(settings.logoutDialog!!.isShowing)
        settings.logoutDialog!!.binding.tvSure.performClick()
        // Logout finishes asynchronously, so the check waits for the local user to clear.
        idleUntil { !User.isLogin() }
        assertFalse(User.isLogin())
        // A null user for the token means the server has dropped that login.
        assertEquals(null, backend.server.user(user.token!!))
    }
}
