package app.network.convert

import rxhttp.wrapper.utils.getActualTypeIfResponse
import java.lang.reflect.Type

/**
 * The response-type helper under the renamed name its callers use: a(type) is the type a parser
 * should read, T for OkResponse<T>, else null (use the type as is).
 */
object l_2 {
    @JvmStatic
    fun a(type: Type): Type? = type.getActualTypeIfResponse()
}
