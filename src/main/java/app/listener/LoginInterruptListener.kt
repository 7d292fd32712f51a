package app.listener

import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump

/**
 * RouterJump's login check for routes that need a user: logged in only when a user is stored
 * and says so; otherwise the login page opens and its result is returned.
 */
class LoginInterruptListener : RouterJump.InterruptLoginActionListener {
    override fun isLogin(): Boolean {
        val bean = User.get()
        return bean != null && bean.isLogin()
    }

    override suspend fun launchLogin(loginFromPageSource: Int): Boolean =
        LoginOneKeyActivity.launchLogin(loginFromPageSource, 0)
}
