package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import com.jz.jzdj.ui.activity.AccountSafeActivity
import com.jz.jzdj.ui.activity.PasswordSettingActivity
import com.jz.jzdj.ui.activity.PasswordSettingPhoneCodeActivity
import com.jz.jzdj.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The pay password, from the launcher: mine tab, settings, account safety lead to the SMS check, which opens the page that sets the password (setting it fails in this version: no key, see README). */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class PayPasswordTest {
    @get:Rule
    val backend = Backend()


    @Test
    fun phoneCodeLeadsToSettingThePassword() {
        backend.loginByPhone("13800000071")
        tap(startOnMineTab().binding.ivSetting)
        tap(launch<SettingActivity>(started(SettingActivity::class.java)!!).binding.siUser)
        val safe = launch<AccountSafeActivity>(started(AccountSafeActivity::class.java)!!)
        tap(safe.binding.pwdView)
        val page = launch<PasswordSettingPhoneCodeActivity>(started(PasswordSettingPhoneCodeActivity::class.java)!!)
        page.binding.phoneEditText.setText("13800000071")
        page.binding.countdownText.performClick()
        idleUntil { page.binding.countdownText.text.endsWith("s后重新获取") } // the code is sent: the resend countdown runs
        page.binding.codeEditText.setText(backend.server.smsCode("13800000071"))
        page.binding.nextButton.performClick()
        idleUntil(15) { org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val next = started(PasswordSettingActivity::class.java)
        assertNotNull(next)
        assertEquals(1, next!!.getIntExtra("to_type", 0))
    }
}
