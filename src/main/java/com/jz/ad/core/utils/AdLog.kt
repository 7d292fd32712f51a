package com.jz.ad.core.utils

import android.util.Log

/** Log of the ad aggregator; quiet unless [debug] is on. Messages are tagged with the ad scene. */
object AdLog {

    private const val TAG = "JZAD"

    @JvmField
    var debug: Boolean = false

    @JvmStatic
    fun print(message: Any?) {
        print(null, message)
    }

    @JvmStatic
    fun print(scene: String?, message: Any?) {
        if (!debug) return
        val tag = if (scene.isNullOrEmpty()) TAG else "${TAG}_$scene"
        if (message is Throwable) Log.w(tag, message.message, message) else Log.d(tag, message.toString())
    }
}
