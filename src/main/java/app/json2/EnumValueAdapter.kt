/*
 * Maps enums that implement EnumWithJsonValue to and from JSON by their value property rather than
 * by their constant name. Serializing writes only the value, and deserializing reads the JSON as
 * the interface's type argument and returns the constant with an equal value.
 */
package app.json2

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class EnumValueAdapter : JsonSerializer<EnumWithJsonValue<*>>, JsonDeserializer<EnumWithJsonValue<*>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EnumWithJsonValue<*>? {
        val type = `$Gson$Types`.getRawType(typeOfT)
        // A target type that does not implement EnumWithJsonValue fails here with
        // IllegalArgumentException.
        require(EnumWithJsonValue::class.java.isAssignableFrom(type))
        return context.deserialize<Any>(
            json,
            (type.genericInterfaces.firstOrNull { `$Gson$Types`.getRawType(it) == EnumWithJsonValue::class.java } as ParameterizedType).actualTypeArguments[0]
        ).let { value ->
            type.enumConstants?.firstOrNull { (it as EnumWithJsonValue<*>).value == value } as EnumWithJsonValue<*>?
        }
    }

    override fun serialize(
        src: EnumWithJsonValue<*>?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return context.serialize(src?.value)
    }
}
