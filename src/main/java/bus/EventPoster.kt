package bus

import org.greenrobot.eventbus.EventBus

/** Posts events on the app's default event bus (greenrobot). */
object EventPoster {
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()

    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
