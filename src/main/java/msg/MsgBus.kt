package msg

/** Posts messages on the app's default event bus (greenrobot). */
object MsgBus {
    @JvmStatic
    fun post(event: Any) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event)
    }
}
