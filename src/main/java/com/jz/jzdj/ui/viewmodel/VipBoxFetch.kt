/*
 * Fetches v2/vip/box through RxHttp, parses the body into a VipBoxBean with ResParser and assigns
 * the bare bean to vipBox. Unlike the delivery dialog fetch, this result is not wrapped in a
 * Resource and no domain is set.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.VipBoxBean
import com.lib.base_module.api.ResParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun MainViewModel.fetchVipBox() {
    // If await throws, the assignment is skipped.
    vipBox.value = RxHttp.get("v2/vip/box").run {
        // The parser gets wrapped when the resolved type differs from the declared one
        val type: Type = typeOf<VipBoxBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<VipBoxBean>(actualType)
        this.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }.await()
}
