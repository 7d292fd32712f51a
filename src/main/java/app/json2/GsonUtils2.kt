/*
 * Parses JSON text into the given class with the shared Gson, rejecting blank input up front.
 */
@file:JvmName("GsonUtils2")

package app.json2

import com.google.gson.JsonSyntaxException
import com.lib.common.ext.gson
import java.lang.reflect.Type

fun fromJson(json: String, type: Class<*>): Any? {
    if (json.isBlank()) throw JsonSyntaxException("Empty input not allowed.")
    return gson.fromJson<Any>(json, type as Type)
}
