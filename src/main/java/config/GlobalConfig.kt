package config

import android.app.Dialog

/** App-wide holders: the registered config listeners and the pending app-market prompt. */
object GlobalConfig {

    /** Marks a screen registered for the app-wide config callbacks. */
    interface Listener

    /** Told when the app-market prompt's ad closes or is dismissed. */
    interface MarketDialogListener {
        fun onAdClosed()

        fun onAdDismissed()
    }

    @JvmField
    val listeners = ArrayList<Listener>()

    /** The pending market-prompt listener; set by a screen that shows the prompt later. */
    @JvmField
    var listener: MarketDialogListener? = null

    @JvmField
    var marketDialog: Dialog? = null

    @JvmStatic
    fun register(listener: Listener) {
        if (listener !in listeners) listeners.add(listener)
    }
}
