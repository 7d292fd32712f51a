/*
 * Thin forwarders to the utils package: a warning log, a debug log under a tag, and showing or
 * hiding a nullable view.
 */
package app.util

import android.view.View
import utils.visible as setShownOf

fun logWarn(content: Any?, tag: String?) = utils.logWarn(content, tag)

object Logger {
    @JvmStatic
    fun log(msg: Any?, tag: String?) = utils.Logger.d(msg, tag)
}

object ViewUtils {
    @JvmStatic
    fun show(view: View?) {
        view?.setShownOf(true)
    }

    @JvmStatic
    fun gone(view: View?) {
        view?.setShownOf(false)
    }
}
