package com.jz.jzdj.app

import com.jz.jzdj.http.autoCatchMainScope
import com.lib.base_module.User
import kotlinx.coroutines.launch

/**
 * Told by the response parser when the server says the login has expired: the user is marked
 * stale and the device account logs in again (one login at a time, AccountLoginManager shares it).
 */
class LoginExpiredCallback private constructor() : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        User.clear()
        autoCatchMainScope.launch {
            AccountLoginManager.awaitAccountLogin()
        }
    }

    companion object {
        private val INSTANCE = LoginExpiredCallback()

        @JvmStatic
        fun getInstance(): LoginExpiredCallback = INSTANCE
    }
}
