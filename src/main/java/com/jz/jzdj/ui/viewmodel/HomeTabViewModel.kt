/*
 * Loads one page of theaters for a second-level category and publishes it through homeTabItems.
 * The request runs inside the shared rxHttpRequest helper, which takes the request block plus
 * loading settings. Parsing unwraps a d<T> wrapper only when the target type is one.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.HomeTabItemBigBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.entity.OkResponse as d
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser as a_2
import rxhttp.wrapper.parse.Parser as b_2
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class HomeTabViewModel : ActionAdViewModel() {
    /**
     * Holds only the most recently loaded page; each call replaces it rather than appending to
     * earlier pages.
     */
    val homeTabItems = MutableLiveData<HomeTabItemBigBean>()

    /**
     * 分页获取二级分类下的剧场列表
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadHomeTabData(
        class2Id: String, pageNum: Int, pageSize: Int
    ) {
        rxHttpRequest {
            // The id, page number and page size are sent as given, without checks. The awaited
            // result replaces homeTabItems.value; if the await throws, the old value stays.
            onRequest = {
                val request = RxHttp.get("theater/parent/list").apply {
                    addQuery(class2Id, "class2_id")
                    addQuery(pageNum, "page_num")
                    addQuery(pageSize, "page_size")
                }
                // 响应类型若是 d<T> 包装，则按 T 解析后再包装
                val type = typeOf<HomeTabItemBigBean>().javaType
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == d::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val resParser = ResParser<Any>(actualType)
                @Suppress("UNCHECKED_CAST")
                val parser = (if (actualType != type) a_2(resParser) else resParser) as b_2<HomeTabItemBigBean>
                homeTabItems.value = AwaitImpl(request, parser).await()
            }
            loadingType = 1
            loadingMessage = "加载中....."
            requestCode = "theater/parent/list"
        }
    }
}
