/*
 * Requests the pop-up config for position 8 from "/pop/v1/get_pop_win" and maps it into a
 * VipUnlockWithLaunchVipVM, which is stored in vipUnlockLaunch. A null response still produces a
 * view model.
 */
package com.jz.jzdj.ui.viewmodel

import rxhttp.toAwait
import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.data.response.VipUnlockWithLaunchVipVM
import com.lib.base_module.api.ResParser
import http.HttpRequest
import parse.ParserWrapper
import app.network.convert.TypeUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class VipUnlockWithLaunchLoader(private val viewModel: ShortVideoViewModel) {
    suspend fun load() {
        val request = HttpRequest.get("/pop/v1/get_pop_win").add("position", 8, true)
        val type = typeOf<OperationConfigBean?>().javaType
        val actualType = TypeUtils.getActualType(type) ?: type
        val parser = ResParser<Any>(actualType)
        // Wrap the parser when the actual type differs from the requested one
        val res = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
        val data = res as OperationConfigBean?
        viewModel.vipUnlockLaunch.value = VipUnlockWithLaunchVipVM(
            data?.expr_group ?: "M",
            data?.picture,
            data?.title,
            data?.desc,
            data?.button_picture,
            data?.user_group ?: 0
        )
    }
}
