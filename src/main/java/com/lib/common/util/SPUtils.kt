/*
 * Stores key-value data in two MMKV stores, a user store that clearAll empties and a global store
 * that it leaves alone, chosen by the global flag through getMmkv. Writes go through writeValue:
 * Parcelables are encoded directly, strings, listed boxed primitives and byte arrays go to
 * putTyped, and anything else is saved as a fastjson JSON string. Reads go through readValue,
 * which takes its route from the runtime class of the default value and returns that default when
 * nothing usable is stored or reading throws. The many public names below route into these two
 * paths.
 */
package com.lib.common.util

import android.os.Parcelable
import com.alibaba.fastjson.JSON
import storage.MmkvHolder

object SPUtils {

    /**
     * 用户 mmkv 存储
     * 可以统一调用 [clearAll] 来清理数据
     */
    private val userMmkvHolder by lazy { MmkvHolder("app_mmkv_storage") }


    /**
     * 全局 mmkv 存储
     */
    private val globalMmkvHolder by lazy { MmkvHolder("app_mmkv_storage_global") }

    /**
     * Both holders are lazy, so a store is created on its first use, not when SPUtils loads.
     */
    fun getMmkv(global: Boolean): MmkvHolder {
        return if (global) globalMmkvHolder else userMmkvHolder
    }

    @JvmStatic
    fun putGlobal(value: Any?, key: String): Boolean {
        return writeValue(key, value, global = true)
    }

    @JvmStatic
    fun <T> getGlobal(value: T, key: String): T {
        // The default picks both the decoding route and the type handed back, e.g. getGlobal(0,
        // "count") reads through the Integer route.
        return readValue(key, value, global = true) as T
    }

    @JvmStatic
    fun <T> getUser(value: T, key: String): T {
        return readValue(key, value, global = false) as T
    }

    @JvmStatic
    fun writeValue(key: String, value: Any?, global: Boolean): Boolean {
        // A null value is reported as false and leaves the store untouched, so null never deletes
        // a key; remove does that.
        if (value == null) return false
        val mmkv = getMmkv(global)
        return try {
            // The checks use Java class names, so a Kotlin Int matches "Integer". Types not
            // listed, such as Short or a data class, take the JSON branch.
            when (value) {
                is Parcelable -> mmkv.mmkv.encode(key, value)
                else -> when (value::class.java.simpleName) {
                    "String", "Integer", "ByteArray", "Long", "Float", "Boolean", "Double" -> mmkv.putTyped(value, key)
                    else -> {
                        // 其他类型转为 JSON 字符串保存
                        val stringValue = JSON.toJSONString(value)
                        mmkv.putTyped(stringValue, key)
                    }
                }
            }
            // True means no exception was thrown; the value returned by encode or putTyped is not
            // checked.
            true
        } catch (e: Exception) {
            // Any failure, including JSON serialisation, is turned into false instead of being
            // thrown.
            false
        }
    }

    @JvmStatic
    fun putParcelable(key: String, value: Parcelable?, global: Boolean) {
        val mmkv = getMmkv(global)
        if (value != null) {
            mmkv.mmkv.encode(key, value)
        }
    }

    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>, global: Boolean): T? {
        val mmkv = getMmkv(global)
        return mmkv.mmkv.decodeParcelable(key, clazz)
    }


    @JvmStatic
    fun remove(key: String, global: Boolean) {
        val mmkv = getMmkv(global)
        // Only the store selected by global is affected; the same key in the other store stays.
        mmkv.mmkv.removeValueForKey(key)
    }

    /**
     * 清除[userMmkvHolder]本地的数据
     */
    @JvmStatic
    fun clearAll() {
        // The global store is not cleared here.
        userMmkvHolder.mmkv.clearAll()
    }

    private fun readValue(key: String, value: Any?, global: Boolean): Any? {
        val mmkv = getMmkv(global)
        // The default must be non-null. The !! runs outside the try, so a null default throws to
        // the caller instead of returning null.
        val simpleName = value!!::class.java.simpleName
        val result: Any? = try {
            when (value) {
                is Parcelable -> getParcelable(key, value::class.java as Class<Parcelable>, global)
                else -> when (simpleName) {
                    "String", "Integer", "Long", "Float", "Boolean", "Double" -> mmkv.getTyped(value, key)
                    else -> {
                        // 其他类型按 JSON 字符串读取并解析
                        val stringValue: String? = mmkv.mmkv.decodeString(key, "")
                        // This return leaves readValue directly, skipping the fallback below. A
                        // missing or blank string yields the default object itself, and a parse
                        // failure goes to the catch.
                        return if (stringValue.isNullOrBlank()) value else JSON.parseObject(stringValue, value::class.java)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A null from the catch, or a missing Parcelable, becomes the default, e.g. getUser(false,
        // "k") on an empty store gives false.
        return result ?: value
    }

    // The same reads and writes under the other names the callers use: (default, key) reads,
    // (value, key) writes to the global store, (key, value, global) writes.
    @JvmStatic
    fun <T> get(value: T, key: String): T = getGlobal(value, key)

    /**
     * The (value, key) writes here go to the global store, while getValue, read, readValue and
     * getString read the user store.
     */
    @JvmStatic
    fun put(value: Any?, key: String): Boolean = putGlobal(value, key)

    @JvmStatic
    fun put(key: String, value: Any?, global: Boolean): Boolean = writeValue(key, value, global)

    @JvmStatic
    fun putString(value: String?, key: String): Boolean = putGlobal(value, key)

    @JvmStatic
    fun putBoolean(value: Boolean, key: String): Boolean = putGlobal(value, key)

    @JvmStatic
    fun putFloat(value: Float, key: String): Boolean = putGlobal(value, key)

    @JvmStatic
    fun string(value: String?, key: String): Boolean = putGlobal(value, key)

    @JvmStatic
    fun save(value: Any?, key: String): Boolean = putGlobal(value, key)

    @JvmStatic
    fun getGlobalInt(value: Int, key: String): Int = getGlobal(value, key)

    @JvmStatic
    fun putUser(value: Any?, key: String): Boolean = writeValue(key, value, global = false)

    @JvmStatic
    fun putUser(key: String, value: Any?, global: Boolean): Boolean = writeValue(key, value, global)

    @JvmStatic
    fun <T> getUserValue(value: T, key: String): T = getUser(value, key)

    @JvmStatic
    fun <T> getValue(value: T, key: String): T = getUser(value, key)

    @JvmStatic
    fun <T> getString(value: T, key: String): T = getUser(value, key)

    @JvmStatic
    fun <T> read(value: T, key: String): T = getUser(value, key)

    @JvmStatic
    fun <T> readValue(value: T, key: String): T = getUser(value, key)

    @JvmStatic
    fun saveUserValue(key: String, value: Any?, global: Boolean): Boolean = writeValue(key, value, global)

    @JvmStatic
    fun write(key: String, value: Any?, global: Boolean): Boolean = writeValue(key, value, global)

    @JvmStatic
    fun set(key: String, value: Any?, global: Boolean): Boolean = writeValue(key, value, global)

    @JvmStatic
    fun putValue(key: String, value: Any?, global: Boolean): Boolean = writeValue(key, value, global)

    @JvmStatic
    fun putObject(key: String, value: Any?, global: Boolean): Boolean = writeValue(key, value, global)

    /**
     * Unlike putBoolean, this writes to the user store.
     */
    @JvmStatic
    fun writeBoolean(key: String, value: Boolean): Boolean = writeValue(key, value, global = false)

    /** The object stored under key as JSON, or null. */
    @JvmStatic
    fun getObject(key: String, clazz: Class<*>, global: Boolean): Any? {
        // The stored string is parsed with no type check, and a parse failure is not caught here;
        // it propagates.
        val stringValue = getMmkv(global).mmkv.decodeString(key, "")
        return if (stringValue.isNullOrBlank()) null else JSON.parseObject(stringValue, clazz)
    }
}
