package login

import android.app.Activity
import app.event.LoginEvent
import app.login2.LoginOneKeyUtils
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.ui.utils.PublishLiveData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/** The login entry points the pages call: the login flag, closing the login pages, the device login. */
object LoginManager {

    /** Published once a login has gone through. */
    @JvmField
    val loginStatus: PublishLiveData<Boolean> = LoginOneKeyUtils.loginEvent

    /** Closes the page and, through [LoginEvent], every other login page still open. */
    @JvmStatic
    fun closeLoginPages(activity: Activity?) {
        activity?.finish()
        EventBus.getDefault().post(LoginEvent())
    }

    /** Logs in with the device account in the background; calls made meanwhile share one login. */
    @JvmStatic
    fun autoLogin() {
        MainScope().launch {
            AccountLoginManager.awaitAccountLogin()
        }
    }
}
