package app.util.holder

/** Posts on the app's default event bus (greenrobot), as event.EventBus does. */
object EventBusHelper {
    @JvmStatic
    fun post(value: Any) = event.EventBus.post(value)
}
