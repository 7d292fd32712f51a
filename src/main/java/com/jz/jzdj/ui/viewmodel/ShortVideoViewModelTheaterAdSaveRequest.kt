/*
 * Returns a request-DSL configuration that posts the theater parent id, theater id and episode
 * count as form fields, and delivers the parsed TheaterAdUnlockBean to iAwaitLiveData. The parser
 * is built by resolving the actual type, falling back to the declared one, and wrapping only when
 * they differ. The loading fields set after onRequest belong to the same block.
 */
package com.jz.jzdj.ui.viewmodel

import call.AwaitFactory
import com.jz.jzdj.data.response.TheaterAdUnlockBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.HttpRequestCallBackDsl
import http.HttpRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import parser.TypeWrapperParser
import types.TypeResolver

@OptIn(ExperimentalStdlibApi::class)
internal fun theaterAdSaveRequest(
        theaterParentId: Int,
        theaterId: Int,
        episodes: Int,
    ) = fun HttpRequestCallBackDsl<TheaterAdUnlockBean>.() {
        onRequest = {
            iAwaitLiveData?.let {
                // Nothing is posted when iAwaitLiveData is null, since the whole request sits
                // inside its let.
                val request = HttpRequest.postForm("v1/theater/save")
                request.add("theater_parent_id", theaterParentId)
                request.add("theater_id", theaterId)
                request.add("num", episodes)
                val type = typeOf<TheaterAdUnlockBean>().javaType
                val actualType = TypeResolver.resolveActualType(type) ?: type
                val parser = ResParser<TheaterAdUnlockBean>(actualType)
                // 实际类型与声明类型不同时包装解析器
                it.value = AwaitFactory
                    .toAwait(request, if (actualType != type) TypeWrapperParser(parser) else parser)
                    .await()
            }
        }
        loadingType = 2
        loadingMessage = "请稍后....."
        // requestCode repeats the endpoint path.
        requestCode = "v1/theater/save"
    }
