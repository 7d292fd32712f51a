/*
 * Handles the web call that opens the sign-in dialog. It parses the payload, chooses the sign-in
 * source from the newuser flag and starts a SignInPresenter, answering the JS callback through
 * reportPageCall.
 */
package com.jz.jzdj.ui.activity

import com.google.gson.JsonObject
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.SingInOpenBean
import com.jz.jzdj.data.response.SingInOpenBeanVM
import com.jz.jzdj.data.vm.SignInSourceType
import com.jz.jzdj.ui.dialog.signIn.SignInFromType
import com.jz.jzdj.ui.dialog.signIn.SignInPresenter
import com.lib.common.ext.gson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import utils.logWarn

/**
 * A non-empty pageCall answers success with a pageCall property, and an empty one answers fail,
 * which is how both early exits report.
 */
internal fun reportPageCall(callback: CompletionHandler<String>?, pageCall : String) {
    if (pageCall.isNotEmpty()) {
        callback?.complete(JSBean.success(JsonObject().apply { addProperty("pageCall",pageCall) }))
    } else {
        callback?.complete(JSBean.fail())
    }
}

internal suspend fun openSignInDialog(
    data: Any?,
    callback: CompletionHandler<String>?,
    api: WebviewJSBindHelper.JSApi,
    helper: WebviewJSBindHelper,
) {
    logWarn("--==-=- js_bridge openSignInDialog $data, $callback", "JSApi")
    val bean = data?.let {
        gson.fromJson(data.toString(), SingInOpenBean::class.java)
    }

    if (bean == null) {
        reportPageCall(callback, "")
        return
    }

    val ac = helper.getOwnerActivity() as? BaseActivity<*, *>
    if (ac == null) {
        reportPageCall(callback, "")
        return
    }

    // A newuser value of 0 maps to NORMAL, and any other value maps to NEWUSER.
    val newVm = SingInOpenBeanVM(
        bean.type,
        if (bean.newuser == 0) SignInSourceType.NORMAL
        else SignInSourceType.NEWUSER, SignInFromType.H5
    )

    // The callback is answered with "close" from this lambda, not on return, so a successful open
    // leaves the page waiting.
    SignInPresenter(newVm, ac) {
        reportPageCall(callback, "close")
    }.loadSignInBean()
}
