package types

import java.lang.reflect.Type
import rxhttp.wrapper.utils.getActualTypeIfResponse

/** The type a response parser should read: T for OkResponse<T>, else null (use the type as is). */
object TypeResolver {
    @JvmStatic
    fun resolveActualType(type: Type): Type? = type.getActualTypeIfResponse()
}
