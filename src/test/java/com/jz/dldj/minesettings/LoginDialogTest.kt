/*
 * Opens the one-key login page for a device-logged-in user and waits for the LoginDialog it shows.
 * It then logs in with a code sent through UserApi and read back from the backend.
 */
package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.dialog.LoginDialog
import com.lib.base_module.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login dialog the one-key page falls back to logs in by phone and SMS code. */
@RunWith(RobolectricTestRunner::class)
class LoginDialogTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun loginDialogLogsInByCode() {
        backend.loginByDevice()
        LoginOneKeyActivity.openLogin(50, 1)
        val oneKey = launch<LoginOneKeyActivity>(started(LoginOneKeyActivity::class.java)!!)
        var dialog: LoginDialog? = null
        idleUntil(8) { dialog = oneKey.supportFragmentManager.findFragmentByTag("loginDialog") as LoginDialog?; dialog != null }
        // The code must exist on the backend before smsCode can return it, so the send is awaited
        // here.
        runBlocking { app.api.UserApi.sendSmsCode("13800000005").await() }
        dialog!!.binding.loginPhone.setText("13800000005")
        dialog!!.binding.loginPwd.setText(backend.server.smsCode("13800000005"))
        // The consent box is ticked in code, not by a tap.
        dialog!!.binding.checkBtn.isSelected = true
        dialog!!.binding.tvLogin.performClick()
        idleUntil { User.isLogin() }
        assertEquals("13800000005", User.get()!!.mobile)
    }
}
