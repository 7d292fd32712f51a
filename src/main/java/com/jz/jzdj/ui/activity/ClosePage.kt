/*
 * Answers a JS bridge close request with a 200 "success" JSBean, then finishes the owner activity.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import utils.logWarn

/**
 * 关闭页面
 *
 */
fun closePage(
    data: Any?,
    callback: CompletionHandler<String>?,
    jsApi: WebviewJSBindHelper.JSApi,
    helper: WebviewJSBindHelper
) {
    logWarn(
        "js_bridge closePage $data, $callback",
        "JSApi"
    )
    val bean = JSBean(200, "success")
    // The reply goes out before finish; with no owner activity, success is still reported.
    callback?.complete(bean.toJson())
    helper.getOwnerActivity()?.finish()
}
