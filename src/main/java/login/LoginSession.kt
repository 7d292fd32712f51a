package login

import android.app.Activity
import app.login2.LoginOneKeyUtils

/** The login flags and the after-login step of [LoginOneKeyUtils], under the names some callers use. */
object LoginSession {
    @JvmField
    val loginChanged = LoginOneKeyUtils.loginEvent

    @JvmField
    val loginStatus = LoginOneKeyUtils.loginSuccess

    @JvmStatic
    fun onLogin(activity: Activity?) = LoginOneKeyUtils.handleLoginSuccess(activity)

    @JvmStatic
    fun afterLogin(activity: Activity?) = LoginOneKeyUtils.handleLoginSuccess(activity)
}
