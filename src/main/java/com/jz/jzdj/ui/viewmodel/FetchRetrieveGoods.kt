/*
 * Asks the server whether a VIP stay popup should show, sending payment-app install flags and the
 * index, and reports the outcome through the given continuation instead of a return value. A
 * finished await resumes it once: with Unit for no popup or a failed request, with the data itself
 * for GOODS or END, and with the string "normal" for any other type.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveType
import com.lib.base_module.api.ResParser
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.coroutines.Continuation
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun fetchRetrieveGoods(index: Int, continuation: Continuation<Any?>) {
    val request = RxHttp.get("v1/vip/persuade_stay_pop_new")
    request.setDomainToMainIfAbsent()
    // Each flag is 1 when the app is installed and 2 otherwise, so Alipay present and WeChat
    // absent sends 1 and 2.
    val params = request.add(
        "alipay_install_status",
        if (ConfigPresenter.isAliPayInstalled()) 1 else 2,
        true
    ).add(
        "wechat_pay_install_status",
        if (ConfigPresenter.isWechatInstalled()) 1 else 2,
        true
    ).add(
        "index",
        index,
        true
    )
    val type = typeOf<VipRetrieveData>().javaType
    val actualType = type.getActualTypeIfResponse() ?: type
    val parser = ResParser<VipRetrieveData>(actualType)
    val awaitResponse = params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    // Only a failure of the request itself is caught
    val result = runCatching {
        awaitResponse.await()
    }
    result.onSuccess {
        if (!it.isPop) {
            continuation.resume(Unit)
            // Returning here keeps the type check below from resuming the continuation a second
            // time.
            return@onSuccess
        }
        when (it.type) {
            VipRetrieveType.GOODS, VipRetrieveType.END -> {
                continuation.resume(it)
            }

            else -> {
                continuation.resume("normal")
            }
        }
    }
    result.onFailure {
        continuation.resume(Unit)
    }
}
