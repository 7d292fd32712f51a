/*
 * Reads app configuration from the MMKV store "config". Getters whose MMKV value is missing fall
 * back to SPUtils and copy any value found into MMKV, so later calls skip the fallback.
 */
package com.jz.jzdj.app.presenter

import android.text.TextUtils
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.data.response.AdTimeConfig
import com.jz.jzdj.data.response.ConfigBean
import com.jz.jzdj.data.response.MarkConfig
import com.lib.common.util.SPUtils
import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

object ConfigPresenter{
    val kv: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MMKV.mmkvWithID("config") }
    var config: ConfigBean? = null
        get() {
            // Only a non-null result is cached, so while nothing is stored every access decodes
            // again; assigning config sets only the in-memory cache, not MMKV.
            if (field != null) return field
            field = kv.decodeParcelable("key_config", ConfigBean::class.java)
            return field
        }

    fun getMarkConfig(): MarkConfig {
        return config?.mark_config ?: MarkConfig(1, 20)
    }

    fun getOaid() : String{
        var oaid = kv.decodeString("oaid","") ?: ""
        if (TextUtils.isEmpty(oaid)){
            oaid = SPUtils.get("", "oaid")
            if (!TextUtils.isEmpty(oaid)){
                kv.encode("oaid", oaid)
            }
        }
        return oaid
    }

    fun isUmInitialized() : Boolean{
        if (kv.decodeBool("uminit", false)) return true
        // Only the stored string "1" counts; a false result is never written, so SPUtils is
        // checked again on every call until it reads "1".
        if (SPUtils.get("", "uminit") == "1") {
            kv.encode("uminit", true)
            return true
        }
        return false
    }
    fun getAdTimeConfig(): AdTimeConfig {
        return config?.ad_config ?: AdTimeConfig()
    }

    fun getAdConfig(): AdConfigBigBean? {
        // Not cached in memory, so each call decodes MMKV again.
        var bigBean = kv.decodeParcelable("ad_config", AdConfigBigBean::class.java)
        if (bigBean == null) {
            bigBean = SPUtils.getObject("ad_config", AdConfigBigBean::class.java, false) as AdConfigBigBean?
            if (bigBean != null) {
                kv.encode("ad_config", bigBean)
            }
        }
        return bigBean
    }
}
