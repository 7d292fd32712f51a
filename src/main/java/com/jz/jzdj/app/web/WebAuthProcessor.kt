/*
 * Handles an auth request from the web bridge. It parses the message as JSON and reads its type,
 * then launches a coroutine on autoCatchMainScope. For "zhifubao" it runs Alipay auth and
 * completes the JS callback with the auth code, or with a failure.
 */
package com.jz.jzdj.app.web

import android.app.Activity
import com.google.gson.JsonObject
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject

class WebAuthProcessor {
    /**
     * An empty authCode counts as failure. With a null jsCallback the result is simply dropped.
     */
    private suspend fun alipayAuth(activity: Activity, jsCallback: CompletionHandler<String>?) {
        val authCode = AlipayUtil.alipayAuth(activity)
        if (authCode.isNotEmpty()) {
            if(jsCallback != null){
                val jsonObject = JsonObject().apply {
                    addProperty("authCode",authCode)
                }
                jsCallback.complete(JSBean.success(jsonObject))
            }
        } else {
            if(jsCallback!=null){
                jsCallback.complete(JSBean.fail())
            }
        }
    }

    fun auth(activity: Activity, msg: Any, jsCallback: CompletionHandler<String>?) {
        // The JSON is parsed before launch, so malformed input throws on the caller's thread. A
        // missing type becomes "", which matches no branch.
        val jsonObject = JSONObject(msg.toString())
        val type = jsonObject.optString("type")
        autoCatchMainScope.launch {
            if (type == "zhifubao") {
                alipayAuth(activity, jsCallback)
            } else if (type == "weixin") {
            }
        }
    }
}
