/*
 * Reads the channel data that Walle stores inside an APK's signing block. readWalleChannelBlock
 * opens the file read-only, finds the signing block and its ID-value pairs, and decodes one
 * entry's bytes as UTF-8 text. parseChannelMap turns that text, a JSON object, into a string map.
 * Failures in I/O, in finding the signature, or in parsing the JSON all end in null. The object
 * also acts as a Gson ObjectConstructor that makes empty TreeMaps.
 */
package app.log

import com.meituan.android.walle.ApkUtil
import com.meituan.android.walle.SignatureNotFoundException

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.TreeMap

import org.json.JSONException
import org.json.JSONObject

object WalleChannelReader : com.google.gson.internal.ObjectConstructor<TreeMap<*, *>> {

    var lastLoadTime: Long = 0

    /**
     * @param apk 渠道包文件
     * @return 解析后的Map
     */
    fun parseChannelMap(apk: File): HashMap<String, String>? {
        // Only JSONException is caught here, because readWalleChannelBlock already swallows I/O
        // and signature failures and returns null for them.
        try {
            val payload = readWalleChannelBlock(apk)
            if (payload != null) {
                val json = JSONObject(payload)
                val json_keys: Iterator<*> = json.keys()
                // 遍历每一个Key
                val map = HashMap<String, String>()
                while (json_keys.hasNext()) {
                    val key = json_keys.next().toString()
                    // Android's getString turns non-string values such as numbers into their text,
                    // so every key maps to a String.
                    val value = json.getString(key)
                    map[key] = value
                }
                // An empty JSON object gives an empty map, not null.
                return map
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 读取Walle渠道包内部的数据
     */
    private fun readWalleChannelBlock(apk: File): String? {
        // blocks stays null when opening or parsing fails, and the check after the finally turns
        // that into a null result.
        var blocks: Map<Int, ByteBuffer>? = null
        var f: RandomAccessFile? = null
        var fc: FileChannel? = null
        try {
            f = RandomAccessFile(apk, "r")
            fc = f.channel
            // 解析文件
            val apkSig = ApkUtil.findApkSigningBlock(fc).first
            // 读取原始APK签名块中的ID-Value对
            blocks = ApkUtil.findIdValues(apkSig)
        } catch (e: IOException) {
            //ignore
        } catch (ignore: SignatureNotFoundException) {
        } finally {
            // The channel and the file are closed in separate try blocks, so an IOException while
            // closing the channel does not stop the file from closing.
            try {
                fc?.close()
            } catch (e: IOException) {
                //ignore
            }
            try {
                f?.close()
            } catch (e: IOException) {
                //ignore
            }
        }
        if (blocks == null) {
            return null
        }
        // 这里定义的 0x71777777 == 1903654775 是将多渠道信息追加到的原始APK签名块的ID
        val value = blocks[1903654775]
        if (value != null) {
            // Copies only the bytes from position up to limit, shifted by arrayOffset. For
            // example, an offset of 0, a position of 8 and a limit of 20 copy backing-array
            // indices 8 to 19, which is 12 bytes. array() works only on an array-backed buffer.
            val bytes = value.array().copyOfRange(
                value.arrayOffset() + value.position(),
                value.arrayOffset() + value.limit()
            )
            return String(bytes, Charsets.UTF_8)
        }
        return null
    }

    /**
     * Each call returns a new, empty TreeMap for Gson to fill.
     */
    override fun construct(): TreeMap<*, *> {
        return TreeMap<Any, Any>()
    }
}
