/*
 * Persists out-link info as JSON through SPUtils and mirrors it in a lazily created LiveData.
 * Loading falls back to defaultOutLinkInfo when the stored text is empty or malformed JSON.
 */
package com.jz.jzdj.app.outlink

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.outlink.OutLinkInfo
import com.google.gson.JsonSyntaxException
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils

val outLinkInfoLd: Lazy<MutableLiveData<String>> = lazy {
    MutableLiveData(gson.toJson(loadOutLinkInfo()))
}

val defaultOutLinkInfo = OutLinkInfo()

fun loadOutLinkInfo(): OutLinkInfo {
    val cache = SPUtils.getUser("", "link_open_info")
    if (TextUtils.isEmpty(cache)) {
        return defaultOutLinkInfo
    }
    val result = try {
        gson.fromJson(cache, OutLinkInfo::class.java)
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        null
    }
    return result ?: defaultOutLinkInfo
}

fun saveOutLinkInfo(outLinkInfo: OutLinkInfo?) {
    val json = outLinkInfo.toJson()
    SPUtils.writeValue("link_open_info", json, false)
    // Reading the Lazy's value creates the LiveData on first use before posting; postValue may be
    // called off the main thread.
    outLinkInfoLd.value.postValue(json)
}
