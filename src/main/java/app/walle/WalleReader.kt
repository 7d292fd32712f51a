package app.walle

import android.content.Context
import channelreader.ChannelReader

/** The channel block of the installed package, read through [ChannelReader]. */
object WalleReader {

    /** Channel name and the other fields the channel block carries. */
    class WalleInfo(val channel: String, val infoMap: Map<String, String>)

    /** Theater id the channel package carries; null without one. */
    @JvmStatic
    fun getTheaterId(context: Context): String? = ChannelReader.getTheater(context)

    /** The channel block; null when the package has none. */
    @JvmStatic
    fun getWalleInfo(context: Context): WalleInfo? =
        ChannelReader.getChannelInfo(context)?.let { WalleInfo(it.channel, it.extraInfo) }
}
