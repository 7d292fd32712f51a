/*
 * Fetches the VIP benefits list and publishes the parsed result on rightsLiveData. It sets the
 * value directly, so the caller must be on the main thread.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.toAwait
import com.jz.jzdj.data.response.member.VipRightsListBean
import com.lib.base_module.api.ResParser
import app.network.convert.TypeUtils
import http.HttpRequest
import parser.ParserWrapper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun NewVipRechargeViewModel.fetchVipRights() {
    val request = HttpRequest.get("v1/vip/benefits")
    request.setDomainToMainIfAbsent()
    val type = typeOf<VipRightsListBean>().javaType
    // 实际解析类型与声明类型不同时需要包装解析器
    val actualType = TypeUtils.getActualType(type) ?: type
    val parser = ResParser<VipRightsListBean>(actualType)
    rightsLiveData.value =
        request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
}
