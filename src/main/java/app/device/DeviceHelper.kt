package app.device

/** The device id as the debug page shows it: the one ChannelHelper sends with requests. */
object DeviceHelper {
    @JvmStatic
    fun getDeviceId(): String = ChannelHelper.getDeviceId()
}
