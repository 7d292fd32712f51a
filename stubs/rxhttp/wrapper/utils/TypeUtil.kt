// Stand-in for RxHttp (not served): the type inside OkResponse<T>.
@file:JvmName("TypeUtils")
package rxhttp.wrapper.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import rxhttp.wrapper.entity.OkResponse

/** T when this is OkResponse<T>, else null. */
fun Type.getActualTypeIfResponse(): Type? =
    (this as? ParameterizedType)?.takeIf { it.rawType == OkResponse::class.java }?.actualTypeArguments?.get(0)

object TypeUtil {
    @JvmStatic
    fun getActualType(type: Type): Type? = type.getActualTypeIfResponse()
}
