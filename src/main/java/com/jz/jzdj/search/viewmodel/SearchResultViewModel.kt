/*
 * Saves each searched keyword to the local search history and fetches matching results from the
 * server. loadByKeywords stores the keyword, then starts two independent jobs. An IO coroutine
 * rewrites the history table. An rxHttpRequest posts the keyword, parses a SearchResultBean and
 * publishes a list to results, or to theaterResults when there is no theater data. Nothing orders
 * the two jobs, so the history write may finish before or after the results arrive.
 */
package com.jz.jzdj.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.search.SearchHistory
import com.jz.jzdj.data.repository.SearchRepository
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.search.vm.SearchResultBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import search.model.NoMoreTipItemVO
import search.model.SearchDataItemVO
import search.model.SearchListItem
import search.model.SearchResultBookVM
import search.model.SearchResultVO
import kotlin.reflect.jvm.javaType
import rxhttp.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import kotlin.reflect.typeOf

class SearchResultViewModel : BaseViewModel() {
    val results = MutableLiveData<Resource<ArrayList<SearchListItem>>>()
    val theaterResults = MutableLiveData<Resource<Any>>()
    val listItems = MutableLiveData<List<SearchResultBookVM>>()
    var keyword = ""

    @OptIn(ExperimentalStdlibApi::class)
    fun loadByKeywords(keywords: String) {
        keyword = keywords
        // History reads and writes run on the IO dispatcher in viewModelScope, so they are
        // cancelled if the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            //先查询一下，是否包含关键字，如果包含，就先删除之前的数据
            val recent = SearchRepository.searchDB.getRecent()
            // recent is read once, so both checks below use the list as it was before any delete.
            if (recent.any { it.content == keywords }) {
                SearchRepository.searchDB.deleteByContent(keywords)
            }
            //如果数量超过20，就删除最后一条
            if (recent.size > 20) {
                // This uses the size from before the duplicate delete and the insert: with 21
                // stored entries, the last one returned by getRecent is removed, then the new
                // keyword is added.
                SearchRepository.searchDB.deleteByContent(recent.last().content)
            }

            SearchRepository.searchDB.insert(SearchHistory(keywords))
        }

        rxHttpRequest(this) {
            // When getActualTypeIfResponse gives a type other than SearchResultBean's own, the
            // ResParser is wrapped in OkResponseParser; otherwise it parses directly.
            onRequest = {
                val request = RxHttp.postForm("v3/search").add("text", keywords, true)
                val type = typeOf<SearchResultBean>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<SearchResultBean>(actualType)
                val rs = request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
                    .await() as SearchResultBean
                SearchActivity.lastKeyword = SearchActivity.lastSearchSource
                val searchDataItems = rs.theater?.searchData
                if (searchDataItems.isNullOrEmpty()) {
                    // Null or empty theater data goes to theaterResults and leaves results
                    // unchanged.
                    theaterResults.value = Resource.success(searchDataItems)
                } else {
                    val list = arrayListOf<SearchListItem>()
                    searchDataItems.forEachIndexed { index, searchResultItem ->
                        if (searchResultItem.isFullMatchSearch) {
                            // Each full match is inserted at the front, so several full matches
                            // end up in reverse order: A(full), B, C(full) gives C, A, B.
                            list.add(
                                0, SearchDataItemVO(
                                    SearchResultVO.SearchResultVOFactory.create(
                                        searchResultItem, index
                                    )
                                )
                            )
                        } else {
                            list.add(
                                SearchDataItemVO(
                                    SearchResultVO.SearchResultVOFactory.create(
                                        searchResultItem, index
                                    )
                                )
                            )
                        }

                    }
                    list.add(NoMoreTipItemVO())
                    results.value = Resource.success(list)
                }
            }
            // Any request or parse failure publishes a fail resource with code -1 and an empty
            // message.
            onError = {
                results.value = Resource.fail(-1, "")
            }
            loadingType = 2
        }
    }

}
