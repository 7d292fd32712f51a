package util

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import app.log2.dismissLoadingDialog as dismissOf
import app.log2.showLoadingDialog as showOf

/** The loading dialog shown while a VIP order is being opened or checked. */
object VipOrderHelper {

    /** Shows [message] in the loading dialog; [coroutineScope], if given, is cancelled when it is closed. */
    @JvmStatic
    fun showLoading(activity: Activity, message: String, coroutineScope: CoroutineScope?) =
        activity.showOf(message, coroutineScope)

    /** Closes the loading dialog. */
    @JvmStatic
    fun dismissLoading() = dismissOf()
}
