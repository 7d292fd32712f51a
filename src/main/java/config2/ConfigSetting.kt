/*
 * Bundles a config endpoint URL, a Gson instance, an OkHttp client and an MMKV store into one
 * value object. Its equality, hash and string form cover all four plus a debug flag.
 */
package config2

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient

internal class ConfigSetting(
    val url: String,
    val gson: Gson,
    val httpClient: OkHttpClient,
    val store: MMKV,
) {
    /**
     * Fixed at false, so it never makes two instances differ, yet it still seeds hashCode and
     * appears in equals and toString.
     */
    val debug: Boolean = false

    override fun hashCode(): Int {
        var result = if (debug) 1 else 0
        result = 31 * result + url.hashCode()
        result = 31 * result + gson.hashCode()
        result = 31 * result + httpClient.hashCode()
        result = 31 * result + store.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConfigSetting(debug=$debug, url=$url, gson=$gson, httpClient=$httpClient, store=$store)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigSetting) return false

        if (debug != other.debug) return false
        if (url != other.url) return false
        if (gson != other.gson) return false
        if (httpClient != other.httpClient) return false
        if (store != other.store) return false

        return true
    }

}
