package app.device

import android.annotation.SuppressLint
import android.provider.Settings
import com.jz.jzdj.app.config.ConfigPresenter
import utils.getAppContext

/**
 * The install channel and this device's id, as the request headers, ad environment, web pages
 * and reports send them.
 */
object ChannelHelper {

    @JvmStatic
    val instance: ChannelHelper
        get() = this

    /** The channel the app was installed from ("default" when none is found). */
    @JvmStatic
    fun getChannel(): String = ConfigPresenter.getChannel()

    fun channel(): String = getChannel()

    @JvmStatic
    val channelName: String
        get() = getChannel()

    @Volatile
    private var cachedDeviceId: String? = null

    /**
     * The system's Android id; where there is none, the app's own stored uuid. Read once and
     * kept for the process.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String {
        cachedDeviceId?.let { return it }
        val androidId = try {
            Settings.Secure.getString(getAppContext().contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            null
        }
        val id = if (androidId.isNullOrBlank() || androidId == "9774d56d682e549c") {
            ConfigPresenter.getOrCreateUuid()
        } else androidId
        cachedDeviceId = id
        return id
    }

    @JvmStatic
    fun deviceId(): String = getDeviceId()

    @JvmStatic
    fun getDid(): String = getDeviceId()
}
