/*
 * Defines a request block that fetches the theater page positions, parses them as PlayVipInfo and
 * posts the matching items to the global view model.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.GlobalManager
import com.jz.jzdj.data.response.PlayVipInfo
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestDsl
import coroutines.toAwait
import http.HttpRequest
import parser.ParserWrapper
import types.TypeResolver.resolveActualType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 查询首页推荐位信息
 */
@OptIn(ExperimentalStdlibApi::class)
internal val playVipInfoRequest: HttpRequestDsl.() -> Unit = {
    onRequest = {
        val request = HttpRequest.get("cloud/v1/theater_page_position/list")
        val type = typeOf<PlayVipInfo>().javaType
        val actualType = resolveActualType(type) ?: type
        val parser = ResParser<PlayVipInfo>(actualType)
        // wrap the parser when the resolved type differs from the declared one
        val data = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
        data.list?.forEach {
            // Items are routed by sub_type. The recommend tab item goes to playVipInfo and the
            // theater play item to playVipDetailInfo, while others are ignored. With repeated
            // sub_types, the last matching item's value is the one that remains.
            when(it.sub_type) {
                "DisplayPositionClass_Recommend_Tab" -> {
                    GlobalManager.globalViewModel.playVipInfo.postValue(it)
                }
                "DisplayPositionClass_Theater_Play" -> {
                    GlobalManager.globalViewModel.playVipDetailInfo.postValue(it)
                }
            }
        }
    }

    onError = {

    }
}
