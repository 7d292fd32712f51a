/*
 * Fans out foreground and background events to every registered listener, in registration order.
 */
package app.config

import callback.AppStateListener

object CallbackDispatcher : AppStateListener {
    @JvmField
    val listeners = ArrayList<AppStateListener>()

    @JvmStatic
    fun register(listener: AppStateListener) {
        // contains uses equals, so registering an equal listener again is ignored.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun onForeground() {
        listeners.forEach { it.onForeground() }
    }

    override fun onBackground() {
        listeners.forEach { it.onBackground() }
    }
}
