/*
 * Maintains remote configuration in a ConfigCacheStore. On construction, one main-scope coroutine
 * first loads the JSON saved in local preferences, then fetches raw JSON remotely. Each top-level
 * group object is flattened into a single key map, which is saved locally and pushed into the
 * store. The static getValue reads through the companion instance, shaping each cached entry to
 * the class of the caller's default. It returns the default when there is no instance, the key is
 * absent, the JSON is null, or parsing fails.
 */
package com.jz.remote.config.rc

import android.annotation.SuppressLint
import cache.ConfigCacheStore
import cache.LocalCache
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.jz.remote.config.impl.RemoteConfigFetcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import listener.ConfigListener
import model.ConfigSettings

class RemoteConfig(
    val config: ConfigSettings,
    storage: ConfigListener
) {

    companion object RemoteConfigAccessor {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        var instance: RemoteConfig? = null

        /**
         * 按 key 读取配置值，类型与默认值一致；不存在或解析失败时返回默认值
         */
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> getValue(default: T, key: String): T {
            // Stays the default unless a cached value or a conversion replaces it.
            var result: Any = default
            val remoteConfig = instance
            if (remoteConfig != null) {
                val store = remoteConfig.cacheStore
                val cached = store.values[key]
                if (cached != null) {
                    val json = cached.json
                    val value = cached.value
                    try {
                        // Fast path: the class must match exactly. For example, a cached Integer
                        // serves an Int default without parsing.
                        if (value != null && value.javaClass == default.javaClass) {
                            result = value
                        } else {
                            // Otherwise the stored Gson converts the raw JSON to the default's
                            // class. A JsonSyntaxException leaves the default.
                            val convertData = store.gson.fromJson(json, default.javaClass)
                            // JSON null keeps the default rather than returning null.
                            if (!json.isJsonNull) {
                                // 仅缓存基本类型的转换结果
                                if (json.isJsonPrimitive) {
                                    // Only primitive results are cached back, so later calls for
                                    // them take the fast path. Objects and arrays are converted
                                    // again on every call.
                                    cached.value = convertData
                                }
                                result = convertData
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                    }
                }
            }
            // Unchecked: the result is either the default itself or a value of the default's
            // class.
            return result as T
        }
    }

    private val storage: ConfigListener = storage

    private val fetcher = RemoteConfigFetcher(config)
    private val cacheStore = ConfigCacheStore(config.cacheSource)
    private val localCache = LocalCache(config.prefsName)

    init {
        // Runs after the property initializers above, so fetcher, cacheStore and localCache
        // already exist when initial uses them.
        initial()
    }

    /**
     * 先加载本地缓存，再拉取远程配置
     */
    private fun initial() {
        // Loading local values first makes cached settings available before the network result,
        // which then overwrites them.
        MainScope().launch {
            loadLocalCache()
            fetch()
        }
    }

    /**
     * 拉取最新的远程配置并缓存到本地
     */
    private suspend fun fetch() {
        // A null or unparsable fetch result leaves the current values in place.
        val raw = fetcher.fetchRaw() ?: return
        val newCache = JsonObject() // 用于存放合并后的新配置
        try {
            val jsonObject = raw.let {
                // A top-level value that is not an object throws IllegalStateException, which ends
                // the fetch with nothing saved.
                JsonParser.parseString(it).asJsonObject
            }
            val pages = ArrayList<JsonElement>()
            // 收集各分组的配置对象
            jsonObject.entrySet().forEach {
                pages.add(it.value)
            }
            // Groups are merged into one flat object, and on duplicate keys the later group wins.
            // Example: {"a":{"x":1},"b":{"x":2,"y":3}} becomes {"x":2,"y":3}. A group that is not
            // an object aborts the whole fetch.
            pages.forEach { pageElement ->
                pageElement.asJsonObject.entrySet().forEach {
                    newCache.add(it.key, it.value)
                }
            }
        } catch (e: JsonParseException) {
            return
        } catch (e: IllegalStateException) {
            return
        }
        // The merged string is persisted before the in-memory store gets the same string, so the
        // next start loads it.
        localCache.store.putString(localCache.key, newCache.toString())
        cacheStore.update(newCache.toString())
    }

    /**
     * 加载本地缓存，如果存在则合并到内存
     */
    private suspend fun loadLocalCache() {
        val json = localCache.store.getString(localCache.key, null)
        // A null or empty saved string leaves the store unchanged.
        if (!json.isNullOrEmpty()) {
            cacheStore.update(json)
        }
    }
}
