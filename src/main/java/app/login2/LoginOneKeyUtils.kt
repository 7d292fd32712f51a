package app.login2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.ui.utils.PublishLiveData
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * Shared state of the one-key (carrier number) login: the page the login came from, the helper
 * shared by all login pages, and the callback that runs once login succeeds.
 */
object LoginOneKeyUtils {

    /** Secret the carrier login SDK is set up with; empty when the build has none. */
    @JvmField
    var authInfo: String = ""

    /** Page the login page was opened from (47 = bind a phone number, 33 = switch account). */
    @JvmField
    var simToastFlag: Int = 0

    /** Page the phone login page was opened from. */
    @JvmField
    var fromPage: Int = 0

    @JvmField
    var authHelper: PhoneNumberAuthHelper? = null

    /** Whether the carrier login can be offered on this device. */
    @JvmField
    var loginSupported: Boolean = false

    /** Callback of the page that asked for the login, run once login succeeds. */
    @JvmField
    var sourceCallback: (Activity?.() -> Unit)? = null

    /** Callback set by the login dialog, run when the number page comes back. */
    @JvmField
    var pendingCallback: ((Activity) -> Unit)? = null

    @JvmField
    val envAvailable = MutableLiveData<Boolean>()

    @JvmField
    val loginPageActive = MutableLiveData<Boolean>()

    @JvmField
    val loginState = MutableLiveData<Boolean>()

    @JvmField
    val loginSuccess = MutableLiveData<Boolean>()

    @JvmField
    val loginEvent = PublishLiveData<Boolean>()

    /** Checks whether the carrier login can be used: only with a secret to set the SDK up with. */
    @JvmStatic
    fun initAuthHelper() {
        loginSupported = authInfo.isNotEmpty()
    }

    /** Runs the callback of the page that asked for the login once, then forgets it. */
    @JvmStatic
    fun runPendingCallback(activity: Activity?) {
        val callback = sourceCallback
        sourceCallback = null
        callback?.invoke(activity)
    }

    /** After a successful login: marks it and runs the waiting callback. */
    @JvmStatic
    fun handleLoginSuccess(activity: Activity?) {
        loginState.value = true
        runPendingCallback(activity)
    }
}
