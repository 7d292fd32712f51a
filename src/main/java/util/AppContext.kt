/*
 * Kotlin and Java entry points for the application and the top activity; each forwards to the
 * utils package function of the same name.
 */
package util

import android.app.Activity
import android.app.Application
import android.content.Context

fun getAppContext(): Application = utils.getAppContext()

fun getTopActivity(): Activity? = utils.getTopActivity()

object AppContextProvider {
    @JvmStatic
    fun getContext(): Context = utils.getAppContext()
}

object AppContext {
    @JvmStatic
    fun get(): Application = utils.getAppContext()
}
