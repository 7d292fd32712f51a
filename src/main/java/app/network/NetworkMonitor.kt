/*
 * Tracks connectivity, metering and the active NetworkInfo for the whole process. Each value is
 * seeded from ConnectivityManager when the object initializes and refreshed by a network callback.
 * Every update compares against the cached value and emits on its shared flow only when the value
 * changes, so collectors see transitions rather than repeats.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.net.NetworkRequest
import app.flow.createFlow
import app.log2.getAppContext
import kotlinx.coroutines.flow.MutableSharedFlow
import utils.logWarn

object NetworkMonitor {
    @JvmField
    val connectivityManager =
        getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Volatile
    @JvmField
    var connected = connectivityManager.activeNetworkInfo?.isConnected ?: false

    @JvmField
    var metered = connectivityManager.isActiveNetworkMetered

    @Volatile
    @JvmField
    var activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
    @JvmField
    val connectedFlow: MutableSharedFlow<Boolean> = createFlow()
    @JvmField
    val meteredFlow: MutableSharedFlow<Boolean> = createFlow()
    @JvmField
    val networkInfoFlow: MutableSharedFlow<Optional<NetworkInfo>> = createFlow()

    init {
        try {
            // Registers a callback with a default NetworkRequest. Any exception during
            // registration is logged and swallowed, which leaves the initial snapshot values
            // without callback refreshes.
            connectivityManager.requestNetwork(NetworkRequest.Builder().build(), object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // Metered state and network info are re-read from ConnectivityManager, not
                    // from the network passed to the callback.
                    setConnected(true)
                    updateMetered()
                    updateNetworkInfo()
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    setConnected(false)
                    updateMetered()
                    updateNetworkInfo()
                }
            })
        } catch (e: Exception) {
            logWarn("Too many requests: $e", "NetworkRequest")
        }
    }

    fun updateNetworkInfo() {
        val old = activeNetworkInfo

        val new = connectivityManager.activeNetworkInfo

        // NetworkInfo equals decides what counts as a change, and a change to or from null also
        // emits.
        if (old != new) {
            this.activeNetworkInfo = new
            // The value is wrapped in Optional because the flow's element type is non-null while
            // the info may be null.
            networkInfoFlow.tryEmit(Optional(new))
        }
    }

    fun setConnected(new: Boolean) {
        if (this.connected != new) {
            this.connected = new
            connectedFlow.tryEmit(new)
        }
    }

    fun updateMetered() {
        val new = connectivityManager.isActiveNetworkMetered
        if (this.metered != new) {
            this.metered = new
            meteredFlow.tryEmit(new)
        }
    }
}
