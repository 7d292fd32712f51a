// Stand-in for RxHttp's body converter interface IConverter (RxHttp is not served): turns a
// response body into T and a parameter map into a request body.
package rxhttp.wrapper.callback

import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.lang.reflect.Type

interface IConverter {
    fun <T> convert(body: ResponseBody, type: Type, decodeResult: Boolean): T

    fun toRequestBody(map: LinkedHashMap<*, *>): RequestBody
}
