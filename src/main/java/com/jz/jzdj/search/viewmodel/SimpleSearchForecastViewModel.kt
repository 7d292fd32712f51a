/*
 * Fetches search suggestions for a typed word and highlights that word in each suggestion title.
 * forecastByWord posts the word in basic mode and parses a SearchForecastListBean. It maps each
 * entry to a SearchForecastVM whose title is a spannable with every non-overlapping occurrence of
 * the word coloured highLightColor. Entries without a title are dropped, and a missing list
 * publishes an empty list to forecasts.
 */
package com.jz.jzdj.search.viewmodel

import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import app.device.UnitSpannableBuilder
import com.jz.jzdj.search.vm.SearchForecastListBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import search.model.SearchForecastVM
import kotlin.reflect.jvm.javaType
import rxhttp.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import kotlin.reflect.typeOf

class SimpleSearchForecastViewModel : BaseViewModel() {
    val forecasts = MutableLiveData<List<SearchForecastVM>>()
    /**
     * The highlight colour is computed once on first access and reused for every span.
     */
    val highLightColor = lazy { 0xFFFFF500.toInt() }

    /**
     * 加载搜索预测
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun forecastByWord(keyWord: String) {
        rxHttpRequest(this) {
            onRequest = {
                val request = RxHttp.postForm("v3/search/suggest")
                    .add("text", keyWord, true)
                    .add("mode", "basic", true)
                val type = typeOf<SearchForecastListBean>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<SearchForecastListBean>(actualType)
                val res = request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
                    .await() as SearchForecastListBean
                forecasts.value = res.list?.mapNotNull {
                    // A null title makes the whole entry return null, so mapNotNull drops it.
                    SearchForecastVM(it.title?.let { it1 ->
                        UnitSpannableBuilder(it1).apply {
                            // 空关键字不做高亮，避免 indexOf 原地死循环
                            var startIndex = if (keyWord.isEmpty()) -1 else 0
                            while (startIndex != -1) {
                                // Searches the builder's current text from startIndex; a result of
                                // -1 ends the loop.
                                startIndex = toString().indexOf(keyWord, startIndex)
                                if (startIndex != -1) {
                                    this.setSpan(
                                        ForegroundColorSpan(highLightColor.value),
                                        startIndex,
                                        startIndex + keyWord.length,
                                        this.spanFlags
                                    )
                                    // Skipping past the match keeps spans from overlapping: "aa"
                                    // in "aaaa" is coloured at 0–1 and 2–3, then indexOf from 4
                                    // returns -1.
                                    startIndex += keyWord.length
                                }
                            }
                        }
                    } ?: return@mapNotNull null, if (it.type == "class") {
                        it.typeText
                    } else {
                        null
                    }, null)
                } ?: listOf()
            }
        }
    }
}
