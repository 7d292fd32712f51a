/*
 * Turns a raw OkHttp response into the typed data of the backend's envelope for RxHttp's parser
 * chain. It reads the body as text, compares code with NetUrl's success code, and converts data
 * with the shared Gson instance.
 */
package com.lib.base_module.api

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.lib.common.ext.gson
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.Parser

/**
 * Reads the backend's answer {"code": "ok", "msg": "...", "data": ...} and returns data as [type].
 * Any other code throws ParseException(code, msg); for "Unauthorized" ParserExceptionCallBack
 * hears of it first.
 */
open class ResParser<T>(private val type: Type) : Parser<T> {

    override fun onParse(response: Response): T {
        val body = response.body?.string().orEmpty()
        // A body that is not a JSON object throws here, before any code check.
        val json = JsonParser.parseString(body).asJsonObject
        val code = json.text("code").orEmpty()
        if (code != NetUrl.NET_CODE_SUCCESS) {
            val e = ParseException(code, json.text("msg"), response)
            // The callback runs before the throw, so session handling starts even when the caller
            // catches the exception.
            if (code == NetUrl.NET_CODE_TOKEN_TIME_OUT) ParserExceptionCallBack.onCustomException(e)
            throw e
        }
        // A data field that is absent or JSON null counts as no data.
        val data: JsonElement? = json.get("data")?.takeUnless { it.isJsonNull }
        @Suppress("UNCHECKED_CAST")
        return when {
            // For String, a primitive gives its text and an object gives its JSON text: {"a":1}
            // returns "{\"a\":1}". No data gives "".
            type == String::class.java -> (if (data == null) "" else if (data.isJsonPrimitive) data.asString else data.toString()) as T
            // Every other type gets null when there is no data, even a non-null T.
            data == null -> null as T
            else -> gson.fromJson(data, type)
        }
    }

    private fun com.google.gson.JsonObject.text(name: String): String? =
        get(name)?.takeUnless { it.isJsonNull }?.asString
}
