/*
 * Serializes any value to JSON with one shared Gson instance.
 */
package com.jz.ad.core.utils

import com.google.gson.Gson

object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
