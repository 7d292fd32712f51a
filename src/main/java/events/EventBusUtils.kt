/*
 * Static wrappers around greenrobot's default EventBus for registering, unregistering and posting.
 */
package events

import org.greenrobot.eventbus.EventBus

/** The app's default EventBus, as static calls. */
object EventBusUtils {
    @JvmStatic
    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        // Checking first turns a repeat register into a no-op, where EventBus would throw.
        if (!bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }

    @JvmStatic
    fun post(event: Any) = EventBus.getDefault().post(event)
}
