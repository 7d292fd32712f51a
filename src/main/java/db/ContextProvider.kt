package db

import android.content.Context

/** The application context, for code that has no context of its own at hand. */
object ContextProvider {
    @JvmStatic
    fun getContext(): Context = utils.getAppContext()
}
