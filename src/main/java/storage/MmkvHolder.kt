package storage

import com.tencent.mmkv.MMKV

/** One named MMKV store, opened on first use; values are read and written by their own type. */
class MmkvHolder(private val name: String) {
    val mmkv: MMKV by lazy { MMKV.mmkvWithID(name) }

    /** Writes a String, Int, ByteArray, Long, Float, Boolean or Double under key. */
    fun putTyped(value: Any, key: String): Boolean = when (value) {
        is String -> mmkv.encode(key, value)
        is Int -> mmkv.encode(key, value)
        is ByteArray -> mmkv.encode(key, value)
        is Long -> mmkv.encode(key, value)
        is Float -> mmkv.encode(key, value)
        is Boolean -> mmkv.encode(key, value)
        is Double -> mmkv.encode(key, value)
        else -> throw IllegalArgumentException("unsupported type ${value::class.java.name}")
    }

    /** Reads key as the type of value, which is also the default. */
    fun getTyped(value: Any, key: String): Any? = when (value) {
        is String -> mmkv.decodeString(key, value)
        is Int -> mmkv.decodeInt(key, value)
        is Long -> mmkv.decodeLong(key, value)
        is Float -> mmkv.decodeFloat(key, value)
        is Boolean -> mmkv.decodeBool(key, value)
        is Double -> mmkv.decodeDouble(key, value)
        is ByteArray -> mmkv.decodeBytes(key, value)
        else -> throw IllegalArgumentException("unsupported type ${value::class.java.name}")
    }
}
