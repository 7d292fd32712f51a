/*
 * Fetches a theater parent's detail for a ShortVideoViewModel. It fetches it alone when
 * useAsyncService is true, otherwise concurrently with a popup-config request whose result goes to
 * operationConfig. The detail then sets isCheckingVip and theaterDetail, and its first non-blank
 * jumpIds entry may start a TheaterBasicRequest.
 */
package com.jz.jzdj.ui.viewmodel

import call.AwaitFactory
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import http.HttpRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import parser.TypeWrapperParser
import app.player.VideoPlayHelper
import rxhttp.async
import types.TypeResolver

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.loadTheaterParentDetail(
        model: ShortVideoViewModel,
        useAsyncService: Boolean,
    ) {
    fun detailRequest() = HttpRequest.get("v2/theater_parent/detail")
            .add("theater_parent_id", model.currentPosition, true)

    fun popRequest() = HttpRequest.get("/pop/v1/get_pop_win")
            .add("position", 7, true)

    // 实际类型与声明类型不同时包装解析器
    fun detailAwait() = run {
        val request = detailRequest()
        val type = typeOf<TheaterDetailBean>().javaType
        // Falls back to the declared type when no actual type is resolved.
        val actualType = TypeResolver.resolveActualType(type) ?: type
        val parser = ResParser<TheaterDetailBean>(actualType)
        AwaitFactory.toAwait(request, if (actualType != type) TypeWrapperParser(parser) else parser)
    }

    fun popAwait() = run {
        val request = popRequest()
        val type = typeOf<OperationConfigBean?>().javaType
        val actualType = TypeResolver.resolveActualType(type) ?: type
        val parser = ResParser<OperationConfigBean?>(actualType)
        AwaitFactory.toAwait(request, if (actualType != type) TypeWrapperParser(parser) else parser)
    }
    val resp: TheaterDetailBean
    if (useAsyncService) {
        resp = detailAwait().await()
    } else {
        // Both requests start before either is awaited, so they run in parallel; operationConfig
        // is set before the detail result is read.
        val async1 = popAwait().async(this)
        val async2 = detailAwait().async(this)
        val operationConfig = async1.await()
        model.operationConfig.value=operationConfig
        resp = async2.await()
    }
    // 最早过期时间
    val earliestExpiryTime = resp.earliest_expiry_time ?: 0L
    VideoPlayHelper.logMessage("加载播放详情页，最早过期时间： ${VideoPlayHelper.formatTime(earliestExpiryTime)}")
    // Only pay_type 1 sets the flag; any other value clears it.
    model.isCheckingVip.value = resp.pay_type == 1
    model.theaterDetail.value = resp

    // 请求联动剧场
    model.theaterDetail.value?.jumpIds?.let {
        val isYoungModeOn = YoungModeHelper.isYoungModeOn()

        // 青少年模式或个性化内容关闭时，不加载联动剧场
        if (!(isYoungModeOn || !ConfigPresenter.isPersonalizeContentEnabled())) {
            // Splits on commas and drops blank pieces without trimming, e.g. "12,,34" gives
            // ["12","34"] and id "12".
            it.split(",").mapNotNull { s -> s.takeUnless { s.isBlank() } }.let {
                if (it.isEmpty()) {
                    // This return ends loadTheaterParentDetail itself, so no request is made when
                    // every piece is blank.
                    return
                }
                val id = it[0]
                model.rxHttpRequest(TheaterBasicRequest(model, id)) // 调用 API 请求
            }
        }
    }
}
