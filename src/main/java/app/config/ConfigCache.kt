/*
 * Declares a cache key constant and a global string map that starts as null.
 */
package app.config

const val LOCAL_CONFIG_CACHE_KEY = "local_config_cache_v2"

object ConfigCache {
    @JvmField
    var values: HashMap<String, String>? = null
}
