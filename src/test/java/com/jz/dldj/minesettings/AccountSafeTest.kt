/*
 * Logs in by phone on the backend, opens the account-info route and launches the activity it
 * started. It then checks that the account id and the masked phone appear as the two rows' hints.
 */
package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import android.os.Bundle
import app.agreement.AgreementText
import com.jz.jzdj.ui.activity.AccountSafeActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Account safety shows the logged-in account: its id and its masked phone. */
@RunWith(RobolectricTestRunner::class)
class AccountSafeTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun accountSafetyShowsTheAccount() {
        val user = backend.loginByPhone("13800000051")
        RouterJump.getRouteURL("/app/user/accountInfo").routerBy(RuntimeEnvironment.getApplication(), Bundle())
        val page = launch<AccountSafeActivity>(started(AccountSafeActivity::class.java)!!)
        assertEquals(user.user_id, page.binding.userId.getHint().toString())
        // The expected mask comes from the same maskPhone call, so the test does not fix its
        // format.
        assertEquals(AgreementText.maskPhone("13800000051"), page.binding.siMobile.getHint().toString())
    }
}
