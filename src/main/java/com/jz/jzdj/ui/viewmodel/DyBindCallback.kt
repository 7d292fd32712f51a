/*
 * Binds an account using a code. The onRequest block posts the code as a form field and parses the
 * reply into a UserBean. That user goes to the view model and then to the DSL's live data. The
 * onError block shows a toast and sets resultState to true. The class is a function over the DSL,
 * so it can be passed wherever a DSL configuration lambda is expected.
 */
package com.jz.jzdj.ui.viewmodel

import android.view.Gravity
import app.log2.ErrorMessage
import util.dpToPxInt
import app.network.convert.TypeUtils
import com.jz.dldj.R
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestCallBackDsl
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showToast
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import net.norderel.toAwait
import request.HttpRequest
import parser.ParserWrapper

class DyBindCallback(
    private val code: String,
    private val viewmodel: AccountSafeViewmodel,
) : ((HttpRequestCallBackDsl<UserBean>) -> Unit) {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(dsl: HttpRequestCallBackDsl<UserBean>) {
        // The user reaches setUserResult before iAwaitLiveData. When the DSL has no live data,
        // only the view model receives the result.
        dsl.onRequest = {
            val request = HttpRequest.postForm("user/v1/account/dou/bind")
            request.noAssembly()
            val param = request.add("code", code, true)
            val type: Type = typeOf<UserBean>().javaType
            val actualType = TypeUtils.getActualType(type) ?: type
            val parser = ResParser<UserBean>(actualType)
            // wrap the parser when the actual type differs from the declared one
            val userBean = param.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
            viewmodel.setUserResult(userBean)
            dsl.iAwaitLiveData?.value = userBean
        }
        // The toast sits at the top, pushed down by 54 dp converted to pixels. resultState is set
        // to true even though the request failed.
        dsl.onError = {
            ErrorMessage.toMessage(it).showToast(R.mipmap.icon_toast_tip, Gravity.TOP, offsetsY = dpToPxInt(54))
            viewmodel.resultState.value = true

        }
        dsl.loadingType = 1
        dsl.loadingMessage = "正在抖音绑定....."
        dsl.requestCode = "user/v1/account/dou/bind"
    }
}
