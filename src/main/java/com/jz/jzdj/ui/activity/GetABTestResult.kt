/*
 * Looks up the A/B test group for the "ABKey" in a JS bridge payload. It replies with
 * JSBean.success holding {"group": …}, or with JSBean.fail() when no group is found.
 */
package com.jz.jzdj.ui.activity

import com.google.gson.JsonObject
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.JSBean
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import org.json.JSONException
import org.json.JSONObject
import utils.logWarn

/**
 * 获取ab实验分组结果
 *
 */
fun getABTestResult(
    data: Any?,
    callback: CompletionHandler<String>?,
    jsApi: WebviewJSBindHelper.JSApi
) {
    logWarn(
        "--==-=- js_bridge getABTestResult $data, $callback",
        "JSApi"
    )
    // Stays null on null data, a blank key or a JSON error, which leaves abGroup empty.
    var abKey: String? = null
    data?.let {
        try {
            val jsonObject = JSONObject(it.toString())
            abKey = jsonObject.getString("ABKey")
                .takeIf { it.isNotBlank() }
        } catch (e: JSONException) {
            // Invalid data or a missing key leaves abKey null.
        }
    }
    // getGroup is called with "" as its second argument; an empty result selects the fail reply.
    val abGroup = abKey?.let { ABTestPresenter.getGroup(it, "") } ?: ""
    if (abGroup.isNotEmpty()) {
        callback?.apply {
            val jsonObject = JsonObject().apply {
                addProperty("group", abGroup)
            }
            val bean = JSBean.success(jsonObject)
            complete(bean)
        }
    } else {
        callback?.complete(JSBean.fail())
    }
}
