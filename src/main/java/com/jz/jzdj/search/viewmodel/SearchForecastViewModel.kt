/*
 * Fetches search suggestions for a typed keyword, highlights each occurrence of the keyword in
 * every suggestion title, and publishes the resulting rows to observers. A call to forecastByWord
 * posts the keyword, parses the reply into a list bean, builds a spannable title per item, and
 * replaces forecastList with the result.
 */
package com.jz.jzdj.search.viewmodel

import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.R
import com.jz.jzdj.data.repository.SearchRepository
import com.jz.jzdj.search.vm.SearchForecastListBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import java.lang.reflect.Type
import kotlin.reflect.jvm.javaType
import rxhttp.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import kotlin.reflect.typeOf
import search.model.SearchForecastVM
import app.device.UnitSpannableBuilder

class SearchForecastViewModel : BaseViewModel() {
    /**
     * The colour is read only when the first highlight span is built.
     */
    val highLightColor = lazy {
        ColorUtils.getColor(R.color.main)
    }
    /**
     * Each finished request replaces the whole list, so it always holds the rows for the latest
     * keyword to return.
     */
    val forecastList = MutableLiveData<List<SearchForecastVM>>()
    @OptIn(ExperimentalStdlibApi::class)
    fun forecastByWord(keyWord: String) {
        rxHttpRequest {
            // When the bean type is a response wrapper, its inner type is parsed and
            // OkResponseParser wraps the parser; otherwise the parser is used as is.
            onRequest = {
                //访问 SearchRepository 以触发其初始化
                SearchRepository
                //获取预测
                val request = RxHttp.postForm("v3/search/suggest")
                    .add("text", keyWord, true)
                val type: Type = typeOf<SearchForecastListBean>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<SearchForecastListBean>(actualType)
                val result = request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
                    .await().list?.map {
                        val builder = it.title?.let { text ->
                            UnitSpannableBuilder(text).apply {
                                //高亮标题中所有出现的关键词
                                var index = if (keyWord.isEmpty()) -1 else 0
                                // An empty keyword starts at -1 and skips the loop. For title
                                // "abab" and keyword "ab", spans cover 0–2 and 2–4, then the
                                // search from 4 returns -1.
                                while (index != -1) {
                                    index = toString().indexOf(keyWord, index)
                                    if (index != -1) {
                                        setSpan(
                                            ForegroundColorSpan(highLightColor.value),
                                            index,
                                            keyWord.length + index,
                                            spanFlags
                                        )
                                        // Skipping past the match keeps the loop moving forward,
                                        // so overlapping matches are not highlighted.
                                        index += keyWord.length
                                    }
                                }
                            }
                        }
                        // Items without a title become null and are dropped, and a null list
                        // yields an empty one. The category name is kept only for type "class".
                        builder?.let { spanable ->
                            SearchForecastVM(
                                content = spanable,
                                cateName = it.typeText?.takeIf { _ -> it.type == "class" },
                                theater_parent_search_data = it.theaterParentSearchData
                            )
                        }
                    }?.filterNotNull() ?: listOf()
                forecastList.value = result
            }
        }
    }
}
