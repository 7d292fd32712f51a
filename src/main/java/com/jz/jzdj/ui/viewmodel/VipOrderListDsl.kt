/*
 * Configures a request DSL that fetches one page of VIP purchase orders and delivers the parsed
 * VipRechargeListBean through the DSL's await LiveData. It is built with paging values and passed
 * where a HttpRequestCallBackDsl configuration lambda is expected. When invoked, it sets the
 * request body, the loading type and the request code.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.VipRechargeListBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestCallBackDsl
import await.AwaitHelper.toAwait
import http.HttpRequest
import parser.ParserWrapper
import app.network.convert.TypeUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class VipOrderListDsl(
    private val lastId: Int,
    private val page: Int,
    private val limit: Int
) :
    (HttpRequestCallBackDsl<VipRechargeListBean>) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(dsl: HttpRequestCallBackDsl<VipRechargeListBean>) {
        dsl.onRequest = {
            dsl.iAwaitLiveData?.let { liveData ->
                val request = HttpRequest.get("v1/vip/order/buylist")
                request.setDomainToMainIfAbsent()
                val param = request
                    .add("last_id", lastId, true)
                    .add("page", page, true)
                    .add("limit", limit, true)
                val type = typeOf<VipRechargeListBean>().javaType
                // Unwrap the response wrapper type when present
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<Any>(actualType)
                // ParserWrapper is used only when getActualType resolved a type different from the
                // declared one. The awaited value is then cast, so a result of another type throws
                // ClassCastException.
                liveData.value = toAwait(
                    param,
                    if (actualType != type) ParserWrapper(parser) else parser
                ).await() as VipRechargeListBean
            }
        }
        dsl.loadingType = 2
        dsl.requestCode = "v1/vip/order/buylist"
    }
}
