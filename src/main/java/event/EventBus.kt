package event

/** Posts on the app's default event bus (greenrobot). */
object EventBus {
    @JvmStatic
    fun post(event: Any) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event)
    }
}
