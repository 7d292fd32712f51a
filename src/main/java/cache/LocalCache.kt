/*
 * Opens the MMKV store for prefsName on first use; key names the saved config.
 */
package cache

import com.tencent.mmkv.MMKV

/**
 * 远程配置的本地缓存，下次启动先读它
 */
class LocalCache(prefsName: String) {
    val store: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MMKV.mmkvWithID(prefsName) }
    val key = "remote_config"
}
