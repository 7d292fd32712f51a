/*
 * Covers five login paths, each starting from a device login. They are: the one-key page handing
 * over to LoginActivity; a correct code on the verification page; a wrong code there; the one-key
 * dialog page's privacy prompt; and the phone page's privacy dialog that sends the code. Codes are
 * sent through UserApi or the page and read back from the backend's record for each phone.
 */
package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import android.app.Dialog
import com.jz.dldj.R
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.activity.LoginVerificationCodeActivity
import com.lib.base_module.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Login: the one-key page falls back to the phone page, which asks the backend for a code; the code logs in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun oneKeyLoginFallsBackToThePhonePage() {
        backend.loginByDevice()
        LoginOneKeyActivity.openLogin(7) { }
        // Launching the one-key page starts LoginActivity and finishes itself.
        val oneKey = launch<LoginOneKeyActivity>(started(LoginOneKeyActivity::class.java)!!)
        assertNotNull(started(LoginActivity::class.java))
        assertTrue(oneKey.isFinishing)
    }

    @Test
    fun verificationCodeLogsIn() {
        backend.loginByDevice()
        // Sends and awaits a code first, so the backend has one for this phone to read back.
        app.api.UserApi.sendSmsCode("13800000004").let { kotlinx.coroutines.runBlocking { it.await() } }
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginVerificationCodeActivity::class.java)
            .putExtra("phone", "13800000004")
        val page = launch<LoginVerificationCodeActivity>(intent)
        page.binding.etPassword.setText(backend.server.smsCode("13800000004"))
        page.binding.tvLogin.performClick()
        idleUntil { User.isLogin() }
        assertTrue(User.isLogin())
        assertEquals("13800000004", User.get()!!.mobile)
    }

    @Test
    fun aWrongVerificationCodeLeavesTheVisitorOnThePage() {
        backend.loginByDevice()
        app.api.UserApi.sendSmsCode("13800000005").let { kotlinx.coroutines.runBlocking { it.await() } }
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginVerificationCodeActivity::class.java)
            .putExtra("phone", "13800000005")
        val page = launch<LoginVerificationCodeActivity>(intent)
        page.binding.etPassword.setText("000000") // codes run from 100000
        page.binding.tvLogin.performClick()
        // Expected to time out: the visitor keeps the device login, whose user has no mobile.
        idleUntil(2) { User.get()?.mobile != null }
        assertEquals(null, User.get()!!.mobile)
        assertFalse(page.isFinishing)
        assertNotNull(backend.server.smsCode("13800000005")) // the code sent stays good
    }

    @Test
    fun oneKeyDialogPageAsksForConsent() {
        backend.loginByDevice()
        com.jz.jzdj.ui.activity.LoginOneKeyDialogActivity.start(5)
        launch<com.jz.jzdj.ui.activity.LoginOneKeyDialogActivity>(started(com.jz.jzdj.ui.activity.LoginOneKeyDialogActivity::class.java)!!)
        val dialog = ShadowDialog.getLatestDialog()
        // The consent dialog must be the latest dialog and still showing.
        assertTrue(dialog is com.jz.jzdj.ui.dialog.LoginCheckPrivacyDialog && dialog.isShowing)
    }

    @Test
    fun privacyConsentSendsTheCode() {
        backend.loginByDevice()
        val login = launch<LoginActivity>(android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity::class.java))
        login.binding.loginPhone.setText("13800000006")
        // Asking for a code before consent brings up the privacy dialog; confirming it both ticks
        // the consent box and sends the code.
        login.binding.tvGetCode.performClick()
        val dialog = ShadowDialog.getLatestDialog() as com.jz.jzdj.ui.dialog.LoginCheckPrivacyDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        idleUntil { backend.server.smsCode("13800000006") != null }
        assertTrue(login.binding.checkBtn.isSelected)
        assertNotNull(backend.server.smsCode("13800000006"))
    }
}
