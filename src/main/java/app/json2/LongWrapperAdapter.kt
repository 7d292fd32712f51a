/*
 * Converts TimestampFormatter to and from a JSON number. Objects, arrays and JSON null deserialize
 * to null, and a null source serializes to JsonNull.
 */
package app.json2

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import app.time.TimestampFormatter
import java.lang.reflect.Type

class LongWrapperAdapter : JsonSerializer<TimestampFormatter>, JsonDeserializer<TimestampFormatter> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TimestampFormatter? {
        // A numeric string such as "123" also parses, while a non-numeric string throws
        // NumberFormatException.
        return (json as? JsonPrimitive)?.let { TimestampFormatter(it.asLong) }
    }

    override fun serialize(
        src: TimestampFormatter?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else {
            // The wrapped value is passed through TimestampFormatter.millis before it is written.
            JsonPrimitive(TimestampFormatter.millis(src.value))
        }
    }

}
