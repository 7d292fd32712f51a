/*
 * Loads three kinds of data for a screen. The category list and search keywords are written into
 * the LiveData fields below, while the hot-theater list is handed back to the caller as its own
 * LiveData. The calls are independent and need no order.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.HomeTabBigBean
import com.jz.jzdj.data.response.TheaterHotBigBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import kotlinx.coroutines.launch
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.entity.OkResponse as d
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser as a_2
import rxhttp.wrapper.parse.Parser as b_2
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AllViewModel : ActionAdViewModel() {
    val classList = MutableLiveData<HomeTabBigBean>()
    val keywords = MutableLiveData<ArrayList<String>>()
    val loadingFlag = MutableLiveData(false)

    /**
     * 获取分类列表
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadClassList() {
        rxHttpRequest {
            // Awaits the parsed response and replaces classList.value with it. If the await
            // throws, the assignment never runs, so classList keeps its old value.
            onRequest = {
                val request = RxHttp.get("class/list").apply {
                    addQuery("2", "class")
                }
                // 响应类型若是 d<T> 包装，则按 T 解析后再包装
                val type = typeOf<HomeTabBigBean>().javaType
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == d::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val resParser = ResParser<Any>(actualType)
                @Suppress("UNCHECKED_CAST")
                val parser = (if (actualType != type) a_2(resParser) else resParser) as b_2<HomeTabBigBean>
                classList.value = AwaitImpl(request, parser).await()
            }
            loadingType = 1
            loadingMessage = "加载中....."
            requestCode = "class/list"
        }
    }

    /**
     * 获取搜索关键词列表
     */
    fun loadKeywords() {
        viewModelScope.launch {
            try {
                val result = TheaterRepository.getKeywordsList().await()
                // A null list gives an empty list, never null, so observers always receive a
                // value; for example, two items become their two titles in the same order.
                keywords.value = result.list?.mapTo(arrayListOf()) { it.title } ?: arrayListOf()
            } catch (e: Exception) {
                // Failures are only printed: keywords keeps its previous value and observers are
                // not notified.
                e.printStackTrace()
            }
        }
    }

    /**
     * 热播剧场
     */
    fun theaterHot(): MutableLiveData<TheaterHotBigBean> {
        // Always asks for the first page of 20 items; nothing here requests later pages.
        val pageNum = 1
        val pageSize = 20
        return rxHttpRequestCallBack<TheaterHotBigBean> {
            // The result is stored only when iAwaitLiveData is non-null; callers observe the
            // LiveData that rxHttpRequestCallBack returns.
            onRequest = {
                iAwaitLiveData?.value = TheaterRepository.getTheaterHot(pageNum, pageSize).await()
            }
            loadingType = 3
            requestCode = "theater/hot"
        }
    }
}
