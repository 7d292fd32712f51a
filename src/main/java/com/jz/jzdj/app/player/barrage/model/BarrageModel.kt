/*
 * Fetches and caches the danmaku (bullet comments) for a theater, and posts the barrage switch
 * state and user-sent barrages to the server. load returns the list from DanmakuCache when
 * present. Otherwise it requests the data, maps each item on Dispatchers.Default into a
 * DanmakuItemData with a running id, and caches the result. Request failures in load reach the
 * caller, while reportStatus and send wrap theirs in a Result.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.app.player.barrage.model

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.player.barrage.data.BarrageData
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.lib.base_module.api.ResParser
import app.danmaku.cache.DanmakuCache
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.getActualTypeIfResponse

class BarrageModel {

    val cache = DanmakuCache

    suspend fun load(theaterId: Int): List<DanmakuItemData> {
        // A cache hit skips both the network request and the conversion, and the caller receives
        // the same list that an earlier load stored.
        cache.getCachedItems(theaterId)?.let { return it }
        val request = RxHttp.get("barrage/v1/get_info")
        request.add("theater_id", theaterId)
        val type = typeOf<BarrageData>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        // 实际类型与声明类型不同时使用包装解析器
        val data = request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await() as BarrageData
        return withContext(Dispatchers.Default) {
            // Ids come from a post-increment counter that starts at zero, so three server items
            // get the ids 0, 1 and 2 in their server order.
            var index = 0L
            val danmakuItems = data.items.map { item ->
                DanmakuItemData(
                    index++,
                    item.offsetMillSeconds,
                    item.content,
                    1,
                    14,
                    -1,
                    0,
                    0,
                    0,
                    0L,
                    0,
                )
            }
            // The cache is written only after a fetch and full mapping succeed, so a later load
            // for the same theaterId does not go to the network.
            cache.putCachedItems(theaterId, danmakuItems)
            return@withContext danmakuItems
        }
    }

    suspend fun reportStatus(status: Boolean): Result<String> {
        val request = RxHttp.postForm("barrage/v1/save_switch").add("status", status, true)
        val type = typeOf<String>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        val await = request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
        // Only the await and the cast sit inside runCatching, so a network error or a value of
        // another type comes back as a failed Result.
        return kotlin.runCatching {
            await.await() as String
        }
    }

    suspend fun send(params: HashMap<String, Any>): Result<BehaviorTaskResultData> {
        val request = RxHttp.postForm("barrage/v2/report_audit")
        request.addAll(params)
        val type = typeOf<BehaviorTaskResultData>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        val await = request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
        return kotlin.runCatching {
            await.await() as BehaviorTaskResultData
        }
    }
}
