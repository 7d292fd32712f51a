/*
 * Loads search history and hot searches with RxHttp GET requests, parses each through ResParser,
 * and publishes the result to one of two LiveData fields. Both methods repeat the same
 * parser-building steps. When the returned list is null or empty they post a freshly built bean
 * instead, so on success observers receive a non-null value even when there are no entries.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.SearchHistoryBean
import com.jz.jzdj.data.response.TheaterSearchHotList
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.entity.OkResponse
import rxhttp.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser

class SearchFragmentViewModel : BaseViewModel() {

    var historyLiveData = MutableLiveData<SearchHistoryBean>()
    var hotTheaterLiveData = MutableLiveData<TheaterSearchHotList>()

    /**
     * The suppression covers casting the parser to Parser with a type argument, which cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    fun getHistory() {
        rxHttpRequest{
            // Trace: SearchHistoryBean takes no type arguments, so its Java type is not a
            // ParameterizedType, wrappedType is null, actualType equals type, and the ResParser is
            // used directly rather than wrapped in OkResponseParser.
            onRequest = {
                val request = RxHttp.get("search/history")
                val type: Type = typeOf<SearchHistoryBean>().javaType
                // Unwrap the response wrapper type when the requested type is wrapped in it
                val wrappedType: Type? =
                    if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null
                val actualType: Type = wrappedType ?: type
                val resParser = ResParser<SearchHistoryBean>(actualType)
                val parser = if (actualType != type) OkResponseParser(resParser) else resParser
                val history = AwaitImpl(request, parser as Parser<SearchHistoryBean>).await()
                if (history.list.isNullOrEmpty()) {
                    // A new default bean replaces a response whose list is null or empty, so the
                    // observer gets a fresh object rather than the parsed one.
                    historyLiveData.value = SearchHistoryBean()
                }else {
                    historyLiveData.value = history
                }
            }
        }
    }

    /**
     * Mirrors getHistory for the hot list with the same trace: TheaterSearchHotList takes no type
     * arguments, so ResParser is used unwrapped.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    fun getHotTheater() {
        rxHttpRequest{
            onRequest = {
                val request = RxHttp.get("search/hot")
                val type: Type = typeOf<TheaterSearchHotList>().javaType
                // Unwrap the response wrapper type when the requested type is wrapped in it
                val wrappedType: Type? =
                    if (type is ParameterizedType && type.rawType == OkResponse::class.java) type.actualTypeArguments[0] else null
                val actualType: Type = wrappedType ?: type
                val resParser = ResParser<TheaterSearchHotList>(actualType)
                val parser = if (actualType != type) OkResponseParser(resParser) else resParser
                val hotSearch = AwaitImpl(request, parser as Parser<TheaterSearchHotList>).await()
                if (hotSearch.list.isNullOrEmpty()) {
                    hotTheaterLiveData.value = TheaterSearchHotList()
                } else {
                    hotTheaterLiveData.value = hotSearch
                }
            }
            // Only this request sets loadingType; getHistory keeps the builder's own value.
            loadingType = 3
        }
    }
}
