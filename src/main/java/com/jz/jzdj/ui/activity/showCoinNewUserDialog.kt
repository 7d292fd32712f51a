/*
 * Parses the params into a JSCoinDialogConfigBean, dismisses and forgets any dialog held in
 * api.dialog, and shows a CoinNewUserDialog on the owner activity when it is resumed. Each button
 * dismisses the dialog and completes the callback with 200 or 400.
 */
package com.jz.jzdj.ui.activity

import androidx.lifecycle.Lifecycle
import app.ui.callbacks.JsDialogDismissListener
import com.google.gson.JsonParseException
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.ui.dialog.CoinNewUserDialog
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import utils.logWarn

/**
 * 新用户领取金币弹窗
 * callback 200：第一个按钮；400：第二个按钮
 */
suspend fun showCoinNewUserDialog(
    params: Any?,
    callback: CompletionHandler<String>?,
    api: WebviewJSBindHelper.JSApi,
    helper: WebviewJSBindHelper,
) {
    "js_bridge showObtainCoinDialog $params, $callback".logWarn("JSApi")
    if (params == null) return
    // Null params, a JsonParseException or a null parse result return early without completing the
    // callback.
    val jsCoinParam = try {
        gson.fromJson(params.toString(), JSCoinDialogConfigBean::class.java)
    } catch (e: JsonParseException) {
        null
    } ?: return

    val dialog = api.dialog
    if (dialog?.isShowing == true) {
        dialog.dismiss()
    }
    // Cleared before the checks below, so an early return leaves no dialog tracked.
    api.dialog = null
    val activity = (helper.getOwnerActivity() as? BaseActivity<*, *>) ?: return

    if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        return
    }
    CoinNewUserDialog(
        activity,
        jsCoinParam,
        { dialog ->
            dialog.dismiss()
            callback?.complete(JSBean(200, "").toJson())
        }, { dialog ->
            dialog.dismiss()
            callback?.complete(JSBean(400, "").toJson())
        }
    ).also {
        // Tracked and given its dismiss listener before show is called.
        api.dialog = it
        it.setOnDismissListener(JsDialogDismissListener(api))
        it.show()
    }
}
