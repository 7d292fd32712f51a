// Stand-in for RxHttp's body converter interface (IConverter; RxHttp is not served): turns a
// response body into T and a parameter map into a request body.
package converter

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type

interface Converter {
    fun <T> convert(body: ResponseBody, type: Type, decodeResult: Boolean): T

    fun toRequestBody(map: LinkedHashMap<*, *>): RequestBody

    companion object {
        @JvmField
        val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
