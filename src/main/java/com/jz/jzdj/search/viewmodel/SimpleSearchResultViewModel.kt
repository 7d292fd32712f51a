/*
 * Posts a keyword search to the v3/search endpoint in basic mode and turns the response into rows
 * that a result screen observes through resultLiveData. loadByKeywords records the keyword and
 * then runs the request inside rxHttpRequest. On success, onRequest parses SearchResultBean, maps
 * each theater.searchData entry to either a full-match card or an ordinary row in server order,
 * and posts a success Resource. On error, onError posts a fail Resource.
 */
package com.jz.jzdj.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.search.view.SimpleSearchActivity
import com.jz.jzdj.search.vm.SearchResultBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import rxhttp.toAwait
import parser.ParserWrapper
import rxhttp.wrapper.param.RxHttp
import search.model.NoMoreTipItemVO
import search.model.SearchDataAllMatchItem
import search.model.SearchDataItemVO
import search.model.SearchListItem
import search.model.SearchResultAllMatch
import search.model.SearchResultVO
import app.network.convert.TypeUtils
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SimpleSearchResultViewModel : BaseViewModel() {


    /**
     * Holds the latest outcome. An empty list on success means no matches, and a non-empty list
     * always ends with a no-more-results tip row.
     */
    val resultLiveData = MutableLiveData<Resource<ArrayList<SearchListItem>>>()

    /**
     * Assigned before the request starts, so it holds the latest keyword even while that request
     * is pending or after it fails.
     */
    var lastKeywords: String = ""

    @OptIn(ExperimentalStdlibApi::class)
    fun loadByKeywords(keywords: String) {
        lastKeywords = keywords
        rxHttpRequest {
            onRequest = {
                val request = RxHttp.postForm("v3/search")
                    .add("text", keywords, true)
                    .add("mode", "basic", true)
                val type: Type = typeOf<SearchResultBean>().javaType
                val actualType: Type = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<SearchResultBean>(actualType)
                // 实际类型与声明类型不同时需包装解析器
                val value: SearchResultBean =
                    request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
                val requestCode: Int = SimpleSearchActivity.REQUEST_CODE2
                val searchData =
                    value.theater?.searchData
                if (searchData.isNullOrEmpty()) {
                    // 空数据
                    val list = ArrayList<SearchListItem>()
                    // Missing or empty searchData gives an empty list with no tip row, unlike the
                    // non-empty branch.
                    this@SimpleSearchResultViewModel.resultLiveData.value =
                        Resource.success(list)
                } else {
                    val list = ArrayList<SearchListItem>()
                    searchData.forEachIndexed { index, vo ->
                        if (vo.isFullMatchSearch) {
                            // Keeps at most the first two classes and turns null names into empty
                            // strings, so classes [a, null, c] become [a, ""].
                            val classes = arrayListOf<String>()
                            vo.classes?.forEach {
                                if (classes.size < 2) {
                                    classes.add(it ?: "")
                                }
                            }
                            // Takes the picture of the last tag whose picture is non-empty, or
                            // null when no tag has one.
                            val vipTag = vo.tags?.lastOrNull { it?.picture.isNullOrEmpty().not() }?.picture
                            // The rank passed here is one-based, so the entry at index 2 gets 3.
                            val searchResultAllMatch = SearchResultAllMatch(
                                vo.id ?: "",
                                vo.coverUrl ?: "",
                                vo.title ?: "",
                                classes,
                                vo.introduction ?: "",
                                vo.pvStr,
                                vo.scoreStr,
                                vo.isCollect,
                                index + 1, if (vipTag.isNullOrEmpty()) null else vipTag,
                                vo.highLight,
                                vo.isShowAiIcon
                            )

                            list.add(
                                SearchDataAllMatchItem(
                                    //序号只能根据原本list顺序判断
                                    searchResultAllMatch
                                )
                            )
                        } else {
                            // Ordinary rows go through the factory with the zero-based index,
                            // unlike the one-based rank given to full-match cards.
                            list.add(
                                SearchDataItemVO(
                                    //序号只能根据原本list顺序判断
                                    SearchResultVO.SearchResultVOFactory.create(vo, index)
                                )
                            )
                        }
                    }
                    // 结尾添加 无更多结果提示
                    list.add(NoMoreTipItemVO())
                    this@SimpleSearchResultViewModel.resultLiveData.value =
                        Resource.success(list)
                }
            }

            // Any failure replaces the current value with a fail Resource coded -1, so observers
            // see an error instead of stale results.
            onError = {
                this@SimpleSearchResultViewModel.resultLiveData.value =
                    Resource.fail(-1, "")
            }

            loadingType = 2
        }
    }
}
