package app.gate

import com.lib.base_module.router.RouterJump
import com.lib.common.ext.mainScope
import kotlinx.coroutines.launch

/**
 * Runs an action that needs a signed-in user: at once when signed in, else after the login that
 * it opens (through the router's login hook, with [fromPage] as the login's source) succeeds.
 */
object LoginGate {
    @JvmStatic
    fun requireLogin(fromPage: Int, action: () -> Unit) {
        val login = RouterJump.interruptLoginActionListener
        if (login.isLogin()) {
            action()
            return
        }
        mainScope.launch {
            if (login.launchLogin(fromPage)) action()
        }
    }

    @JvmStatic
    fun action(fromPage: Int, action: () -> Unit) = requireLogin(fromPage, action)
}
