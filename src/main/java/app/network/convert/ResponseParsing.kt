/*
 * Passes an OkHttp response and a type built from kClass and the type arguments to c_2.a. The last
 * entry in types is boxed if it is primitive, and then each earlier entry is combined with it
 * using e, from right to left.
 */
package app.network.convert

import nc.e
import okhttp3.Response
import app.network.convert.c_2
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass

@Throws(IOException::class)
fun parseResponse(
    response: Response,
    kClass: KClass<*>,
    vararg types: Type
): Any? {
    // types must not be empty, because the last element is read directly and an empty array throws
    // an index exception.
    return c_2.a(
        response,
        e(
            kClass.java,
            types.copyOf().let {
                var type: Type =
                    it[it.size - 1].let { clazz: Type ->
                        if (clazz is Class<*> && clazz.isPrimitive) when (clazz.name) {
                            "int" -> Int::class.javaObjectType
                            "short" -> Short::class.javaObjectType
                            "long" -> Long::class.javaObjectType
                            "float" -> Float::class.javaObjectType
                            "double" -> Double::class.javaObjectType
                            "boolean" -> Boolean::class.javaObjectType
                            "char" -> Char::class.javaObjectType
                            "byte" -> Byte::class.javaObjectType
                            "void" -> Void::class.javaObjectType
                            else -> clazz
                        } else {
                            clazz
                        }
                    }
                // Worked example: for types [A, B, int], the type starts as Integer, then becomes
                // e(B, Integer), then becomes e(A, e(B, Integer)).
                for (index in it.size - 2 downTo 0) {
                    type = e(it[index], type)
                }
                type
            }
        )
    )
}
