package com.lib.base_module.util

import android.os.SystemClock

/**
 * Marks that the app goes to the background for an action of its own (taking or picking a
 * photo), so the return from it can be told apart from the user leaving the app.
 */
object InBackgroundActionManager {

    @Volatile
    var lastAction: String? = null
        private set

    @Volatile
    var markedAt: Long = 0L
        private set

    @JvmStatic
    fun markBackgroundAction(action: String) {
        lastAction = action
        markedAt = SystemClock.elapsedRealtime()
    }
}
