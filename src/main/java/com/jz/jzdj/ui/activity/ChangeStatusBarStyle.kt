/*
 * Switches the status bar text style for the web page. A JSON "msg" of "1" selects the non-dark
 * style and any other value selects dark.
 */
package com.jz.jzdj.ui.activity

import android.app.Activity
import androidx.fragment.app.Fragment
import com.jz.jzdj.app.ext.setStatusBarNavColorMode
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import org.json.JSONObject
import utils.logWarn

//改变状态栏文字状态
fun WebviewJSBindHelper.changeStatusBarStyle(
    config: Any?, callback: CompletionHandler<String>?
) {
    logWarn("js_bridge changeStatusBarStyle $config, $callback", "JSApi")
    config?.let {
        // Malformed JSON or a missing "msg" throws here. A null config skips styling but still
        // reports success.
        val json = JSONObject(config.toString())
        val isDarkStyle = json.getString("msg") != "1"
        // An owner that is neither a Fragment nor an Activity is left unchanged.
        when (val owner = getLifecycleOwner()) {
            is Fragment -> owner.setStatusBarNavColorMode(isDarkStyle)
            is Activity -> owner.setStatusBarNavColorMode(isDarkStyle)
        }
    }
    callback?.complete(JSBean<String>(200, "success").toJson())
}
