/*
 * Turns a Gson tree into plain Serializable Java values by recursing through objects, arrays and
 * primitives. valueFrom and jsonObjectToMap call each other for nested objects.
 */
package app.network.convert

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LazilyParsedNumber
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger

fun valueFrom(element: JsonElement): Serializable? {
    return when (element) {
        is JsonObject -> {
            jsonObjectToMap(element)
        }

        is JsonArray -> {
            element.mapTo(ArrayList()) { valueFrom(it) }
        }

        is JsonPrimitive -> {
            // Lazily parsed numbers are narrowed from their source text. For example, "1.5"
            // becomes a Double because 1.5 prints back as "1.5". "1.50" and "1e3" do not print
            // back unchanged, so they become BigDecimal. "42" becomes a Long. An integer outside
            // the Long range cannot print back as the same text, so it becomes a BigInteger.
            if (element.isNumber) {
                val number = element.asNumber
                if (number is LazilyParsedNumber) {
                    val lazilyRepresentation = number.toString()
                    if (lazilyRepresentation.contains(".") || lazilyRepresentation.contains("e", ignoreCase = true)) {
                        val doubleValue = number.toDouble()
                        if (doubleValue.toString() == lazilyRepresentation) {
                            doubleValue
                        } else {
                            BigDecimal(lazilyRepresentation)
                        }
                    } else {
                        val longValue = number.toLong()
                        if (longValue.toString() == lazilyRepresentation) {
                            longValue
                        } else {
                            BigInteger(lazilyRepresentation)
                        }
                    }
                } else {
                    // Numbers that are not lazily parsed are returned unchanged.
                    number
                }
            } else if (element.isBoolean) {
                element.asBoolean
            } else {
                element.asString
            }
        }

        else -> {
            // This branch handles JsonNull, which maps to null.
            null
        }
    }
}

/**
 * LinkedHashMap keeps the keys in the order that entrySet yields them, and each value is converted
 * recursively.
 */
fun jsonObjectToMap(obj: JsonObject): LinkedHashMap<String, Any?> {
    return LinkedHashMap<String, Any?>().also {
        obj.entrySet().forEach { entry ->
            it[entry.key] = valueFrom(entry.value)
        }
    }
}
