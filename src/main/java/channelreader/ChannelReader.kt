/*
 * Finds the installed APK through the app's sourceDir and reads the key-value channel block
 * written into it. The channel name is then split from the other fields.
 */
package channelreader

import android.content.Context
import app.log.WalleChannelReader
import java.io.File

/**
 * 读取安装包内写入的渠道信息（渠道名及附带的剧目等字段）
 */
object ChannelReader {

    /**
     * 包内没有渠道块或没有 "channel" 时返回 null
     */
    fun getChannelInfo(context: Context): ChannelInfo? {
        val map = readChannelMap(context) ?: return null
        val channel = map["channel"] ?: return null
        // The extra fields leave out "channel": for example {channel=a, theater=7} becomes
        // ChannelInfo("a", {theater=7}).
        return ChannelInfo(channel, map - "channel")
    }

    /**
     * 渠道包附带的剧目 id，没有时返回 null
     */
    fun getTheater(context: Context): String? = readChannelMap(context)?.get("theater")

    private fun readChannelMap(context: Context): Map<String, String>? {
        // Without applicationInfo or sourceDir there is no package path to read, so the result is
        // null.
        val apk = context.applicationInfo?.sourceDir ?: return null
        return WalleChannelReader.parseChannelMap(File(apk))
    }
}

data class ChannelInfo(val channel: String, val extraInfo: Map<String, String>)
