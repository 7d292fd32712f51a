/*
 * Fetches the VIP rules list, keeps only entries that have both a title and a link, and publishes
 * them as help-center items on payChannelLiveData. The parser is built from the reflected list
 * type and is wrapped when TypeUtils maps that type to a different one.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.toAwait
import com.jz.jzdj.app.vip.model.VipHelpCenterMsg
import com.lib.base_module.api.ResParser
import app.network.convert.TypeUtils
import helpcenter.HelpCenterItem
import http.HttpRequest
import parser.ParserWrapper
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun NewVipRechargeViewModel.fetchHelpCenterMsg() {
    val request = HttpRequest.get("v1/vip/rules")
    request.setDomainToMainIfAbsent()
    // The nullable list type is turned into a reflection Type so that it can be handed to
    // ResParser.
    val type = typeOf<List<VipHelpCenterMsg>?>().javaType
    // 实际解析类型与声明类型不同时需要包装解析器
    val actualType = TypeUtils.getActualType(type) ?: type
    val parser = ResParser<List<VipHelpCenterMsg>?>(actualType)
    val vipRespMsg = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
    val resultList = ArrayList<HelpCenterItem>()
    // A null response still publishes an empty list rather than skipping the update.
    vipRespMsg?.forEach {
        val title = it.title ?: ""
        val url = it.link_url ?: ""
        if (title.isNotEmpty() && url.isNotEmpty()) {
            resultList.add(
                HelpCenterItem(
                    title = title,
                    url = url
                )
            )
        }
    }
    payChannelLiveData.value = resultList
}
