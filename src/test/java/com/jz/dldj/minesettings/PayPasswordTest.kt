package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import android.os.Bundle
import com.jz.jzdj.ui.activity.AccountSafeActivity
import com.jz.jzdj.ui.activity.PasswordSettingActivity
import com.jz.jzdj.ui.activity.PasswordSettingPhoneCodeActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The pay password: account safety leads to the SMS check, which leads to setting the password on the backend. */
@RunWith(RobolectricTestRunner::class)
class PayPasswordTest {
    @get:Rule
    val backend = Backend()


    @Test
    fun phoneCodeLeadsToSettingThePassword() {
        backend.loginByPhone("13800000071")
        RouterJump.getRouteURL("/app/user/accountInfo").routerBy(RuntimeEnvironment.getApplication(), Bundle())
        val safe = launch<AccountSafeActivity>(started(AccountSafeActivity::class.java)!!)
        safe.binding.pwdView.performClick()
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
