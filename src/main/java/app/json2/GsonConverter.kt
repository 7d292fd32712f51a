/*
 * Turns RxHttp response bodies into objects and request maps into JSON bodies, using the shared
 * Gson. convert reads the whole body and optionally decodes it through NetConfig; it returns the
 * text unchanged for String targets and parses it for any other type.
 */
package app.json2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lib.common.json.JZCustomException
import net.norderel.NetConfig
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import rxhttp.wrapper.callback.JsonConverter
import java.lang.reflect.Type

class GsonConverter : JsonConverter {
    val gson: Gson = com.lib.common.ext.gson

    override fun <T> convert(body: ResponseBody, type: Type, decodeResult: Boolean): T {
        // use closes the body even when decoding or parsing throws.
        return body.use {
            var bodyStr = it.string()

            if (decodeResult) {
                bodyStr = NetConfig.onResultDecoder(bodyStr)
            }

            // String targets skip Gson, so a non-JSON text body still comes back intact.
            if (type == String::class.java) return@use bodyStr as T

            try {
                gson.fromJson<T>(bodyStr, type)
            } catch (e: Exception) {
                throw JZCustomException("GsonConverter\$convert:bodyStr = $bodyStr", e)
            } ?: throw IllegalStateException("GsonConverter Could not deserialize body as $type")
        }
    }

    override fun toRequestBody(map: LinkedHashMap<*, *>): RequestBody {
        // The adapter is chosen from the map's runtime class.
        val adapter = gson.getAdapter(TypeToken.get(map.javaClass))

        val buffer = Buffer()

        gson.newJsonWriter(buffer.outputStream().writer(Charsets.UTF_8)).run {
            adapter.write(this, map)

            // Closing flushes the writer into the buffer; read before this, the bytes could be
            // incomplete.
            close()
        }

        return buffer.readByteString().toRequestBody(JsonConverter.MEDIA_TYPE)
    }
}
