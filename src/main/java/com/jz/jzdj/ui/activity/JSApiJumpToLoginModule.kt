/*
 * Handles the jumpToLoginModule bridge call by opening a login screen when an owner activity
 * exists, then replying with a success bean.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.JSBean
import com.lib.base_module.User
import com.lib.common.ext.startActivity
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import org.json.JSONObject
import utils.logWarn

 internal fun JSApiJumpToLoginModule(
    data: Any?,
    callback: CompletionHandler<String?>?,
    api: WebviewJSBindHelper.JSApi,
    helper: WebviewJSBindHelper
) {
     "js_bridge jumpToLoginModule $data, $callback".logWarn("JSApi")
    // This is built before navigating, so the reported login flag is the state at call time, not
    // after login.
    val bean = JSBean(code = 200, data = User.get()?.isLogin())//默认成功
    if (helper.getOwnerActivity() != null) {
        // Only the action "phone" opens LoginActivity; null data or any other action opens the
        // one-key login.
        if (data != null && "phone" == JSONObject(data.toString()).optString("action")) {
            LoginActivity::class.java.startActivity()
        } else {
            LoginOneKeyActivity.openLogin(11)
        }
    }
    callback?.complete(bean.toJson())
}
