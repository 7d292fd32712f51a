package application

import android.content.Context

/** The application context, for objects created outside a screen (players, loaders). */
object AppContextHolder {
    @JvmStatic
    fun context(): Context = app.appContext
}
