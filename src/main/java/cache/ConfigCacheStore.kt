/*
 * Holds the remote config in memory, one Entry per top-level key, each holding the raw JSON plus a
 * slot for its converted value; update swaps in a whole new document.
 */
package cache

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap

/**
 * 远程配置的内存缓存：每个 key 存原始 JSON，以及已转换过的基本类型值
 */
class ConfigCacheStore(val source: String) {
    val gson = Gson()
    val values: MutableMap<String, Entry> = ConcurrentHashMap()

    /**
     * 以新的配置 JSON（一层对象）整体替换缓存
     */
    fun update(json: String) {
        val obj = JsonParser.parseString(json).asJsonObject
        val fresh = HashMap<String, Entry>()
        obj.entrySet().forEach { fresh[it.key] = Entry(it.value) }
        // Keys missing from the new document are dropped first, then every new key gets a fresh
        // Entry whose converted value starts empty.
        values.keys.retainAll(fresh.keys)
        values.putAll(fresh)
    }

    class Entry(val json: JsonElement, var value: Any? = null)
}
