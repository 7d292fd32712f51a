package auth

import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.lib.common.ext.mainScope
import kotlinx.coroutines.launch
import network.JZService

/**
 * Hears of failures the response parser flags. When the network judge says the login has run out,
 * the login page is opened again on the main thread.
 */
object AuthorExpiredFacade {

    fun authorExpired(error: Throwable) {
        if (JZService.exceptionJudge?.isAuthorExpired(error) != true) return
        mainScope.launch {
            LoginOneKeyActivity.launchLogin(0, 0)
        }
    }
}
