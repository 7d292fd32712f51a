package app.bridge.network

/** Where requests and the web bridge read the device ids from; App sets [provider] at start. */
object DeviceIdConfig {
    @JvmField
    var provider: DeviceIdProviderContract? = null

    interface DeviceIdProviderContract {
        fun getOaid(): String

        /** The MSA OAID; the same as getOaid unless a provider tells them apart. */
        fun getMsaOaid(): String = getOaid()

        fun getAppChannel(): String
    }
}
