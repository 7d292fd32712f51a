/*
 * Wraps a raw JSON element together with a mutable value slot. Equals, hashCode and toString use
 * only rawData, so two instances holding different values still compare equal.
 */
package config2

import com.google.gson.JsonElement

internal class RemoteConfigValue(
    val rawData: JsonElement
) {
    var value: Any? = null

    override fun toString(): String {
        return "RemoteConfigValue(rawData=$rawData)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteConfigValue) return false

        if (rawData != other.rawData) return false

        return true
    }

    override fun hashCode(): Int {
        return rawData.hashCode()
    }
}
