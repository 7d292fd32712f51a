/*
 * Fetches VIP jump data from "/cloud/v1/theater/vip_jump" and stores the parsed VipJumpBean in the
 * view model's vipJumpData.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.toAwait
import com.jz.jzdj.data.response.member.VipJumpBean
import com.lib.base_module.api.ResParser
import http.HttpRequest
import parse.ParserWrapper
import app.network.convert.TypeUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class VipJumpDataLoader(private val viewModel: ShortVideoViewModel) {
    suspend fun load() {
        val request = HttpRequest.get("/cloud/v1/theater/vip_jump")
        val type = typeOf<VipJumpBean>().javaType
        val actualType = TypeUtils.getActualType(type) ?: type
        val parser = ResParser<Any>(actualType)
        // Wrap the parser when the actual type differs from the requested one
        val res = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
        // The cast is nullable, so a null response is stored as null. A failed request throws
        // before this line, which leaves vipJumpData unchanged.
        viewModel.vipJumpData.value = res as VipJumpBean?
    }
}
