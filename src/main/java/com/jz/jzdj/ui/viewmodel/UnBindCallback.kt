/*
 * Unbinds a third-party account chosen by the integer unbindType. The onRequest block posts
 * unbind_type as a form field and parses the reply into a UserBean. That user goes to the view
 * model and then to the DSL's live data. The onError block shows a top toast and sets resultState
 * to true. Loading fields and the request code are set on the same DSL object.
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

class UnBindCallback(
    private val unbindType: Int,
    private val viewmodel: AccountSafeViewmodel,
) : ((HttpRequestCallBackDsl<UserBean>) -> Unit) {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(dsl: HttpRequestCallBackDsl<UserBean>) {
        // setUserResult runs before iAwaitLiveData gets the value. When the DSL has no live data,
        // only the view model is updated.
        dsl.onRequest = {
            val request = HttpRequest.postForm("user/v1/account/third/unbind")
            request.noAssembly()
            val param = request.add("unbind_type", unbindType, true)
            val type: Type = typeOf<UserBean>().javaType
            val actualType = TypeUtils.getActualType(type) ?: type
            val parser = ResParser<UserBean>(actualType)
            // wrap the parser when the actual type differs from the declared one
            val userBean = param.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
            viewmodel.setUserResult(userBean)
            dsl.iAwaitLiveData?.value = userBean
        }
        // The toast is offset 54 dp, converted to pixels, from the top. resultState becomes true
        // even though the request failed.
        dsl.onError = {
            ErrorMessage.toMessage(it).showToast(R.mipmap.icon_toast_tip, Gravity.TOP, offsetsY = dpToPxInt(54))
            viewmodel.resultState.value = true

        }
        dsl.loadingType = 1
        dsl.loadingMessage = "正在解绑.....";
        dsl.requestCode = "user/v1/account/third/unbind"
    }
}
