/*
 * Sends statistics events through StatApi and logs each result. reportClick, reportShow and
 * reportAction fix the type and call report, which builds the parameters on the caller's thread
 * and then sends them from a Main-dispatcher coroutine. Nothing is sent for an empty action or
 * until ConfigPresenter.isUmInitialized returns true.
 */
package com.jz.jzdj.app.presenter

import android.text.TextUtils
import android.util.Log
import api.StatApi
import com.jz.jzdj.app.LogSwitch
import com.lib.common.ext.toJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object StatPresent {

    val scope = CoroutineScope(Dispatchers.Main)

    fun log(log: String?) {
        val message = log ?: "null"
        // When the switch is on, the message goes to Android's error log; otherwise it goes to
        // StatApi.printLog.
        if (LogSwitch.statLog.value) {
            Log.e("StatPresent", message)
        } else {
            StatApi.printLog(message, "StatPresent")
        }
    }

    class ParamMap : MutableMap<String, String> by mutableMapOf() {
        /**
         * Takes the value first and stores its toString() under key.
         */
        fun putParam(value: Any, key: String) {
            put(key, value.toString())
        }
    }

    fun reportClick(action: String?, pageId: String, block: (ParamMap.() -> Unit)?) {
        report(action, pageId, "click", block)
    }

    fun reportShow(action: String?, pageId: String, block: (ParamMap.() -> Unit)?) {
        report(action, pageId, "show", block)
    }

    fun reportAction(action: String?, pageId: String = "", block: (ParamMap.() -> Unit)? = null) {
        report(action, pageId, "action", block)
    }

    fun report(
        action: String?, pageId: String, type: String?, block: (ParamMap.() -> Unit)?
    ) {
        if (TextUtils.isEmpty(action)) return
        if (!ConfigPresenter.isUmInitialized()) return
        // A null block sends an empty map; the block runs now, so later changes by the caller are
        // not sent.
        val args = (block?.let { ParamMap().apply(it) } ?: emptyMap())
        scope.launch {
            try {
                val rusult = StatApi.report(action, pageId, type, args).await()
                log("report action:$action pageId:$pageId type$type result:${rusult} arge:${args.toJson()}")
            } catch (e: Exception) {
                e.printStackTrace()
                log("report action:$action pageId:$pageId  type$type result: err ${e.message} arge:${args.toJson()}")
            }
        }
    }
}
