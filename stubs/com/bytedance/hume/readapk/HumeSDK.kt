// Stand-in for the Hume channel reader (com.bytedance.hume.readapk, not served): on a device it
// reads the channel that the ad platform writes into the installed APK. Packages built here carry
// no such channel, so it finds none and ConfigPresenter falls back to its other readers.
package com.bytedance.hume.readapk

import android.content.Context

object HumeSDK {
    @JvmStatic
    fun getChannel(context: Context): String? = null
}
