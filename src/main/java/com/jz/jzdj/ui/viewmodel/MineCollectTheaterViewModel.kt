/*
 * Loads the user's collected theaters page by page and deletes collected entries, publishing
 * results through LiveData. A refresh fetches page 1, and a load more fetches pageIndex; each one
 * posts its rows to collectList and a (success, full page) pair to refreshState or loadMoreState.
 * A delete posts ids and the isAll flag, then puts the parsed response in deleteResult.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.TheaterRecordApi
import rxhttp.toAwait
import com.jz.jzdj.data.response.CollectTheaterBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import app.network.convert.TypeUtils
import http.HttpRequest
import pc.WrappedResponseParser
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MineCollectTheaterViewModel : BaseViewModel() {
    var deleteResult = MutableLiveData<Any>()
    var collectList = MutableLiveData<List<CollectTheaterBean>>()
    var refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    var loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    var isEmpty = MutableLiveData<Boolean>(false)
    /**
     * A page with 18 or more rows counts as full, which is the second value in both state pairs.
     */
    val pageSize = 18
    /**
     * This is the next page to request, counted from 1. After a non-empty refresh it is 2, so the
     * next load more asks for page 2 and moves to 3 only if rows come back.
     */
    var pageIndex = 1
    /**
     * Tells collectList observers whether the latest value came from a refresh (true) or a load
     * more (false).
     */
    var isRefreshing = false

    /**
     * 加载更多
     */
    fun collectLoadMore() {
        rxHttpRequest {
            onRequest = {
                isRefreshing = false
                val collect = TheaterRecordApi.getFollowRecords(pageIndex, pageSize).await()
                if (!collect.list.isNullOrEmpty()) {
                    // Posts only this page's rows, not the earlier ones, so observers must use
                    // isRefreshing to combine pages.
                    collectList.value = collect.list!!.toList()
                    // The index advances only when rows arrive, so after an empty result the same
                    // page is requested again.
                    pageIndex++
                }
                val isFull = (collect.list?.size ?: 0) >= pageSize
                loadMoreState.value = Pair(true, isFull)
            }
            loadingType = 0
            // On failure the pair is (false, false), meaning the call did not succeed and the page
            // is not full.
            onError = {
                loadMoreState.value = Pair(false, false)
            }
            requestCode = "v3/theater/collect/record"
        }
    }

    /**
     * 刷新列表
     */
    fun collectRefresh() {
        rxHttpRequest {
            onRequest = {
                isRefreshing = true
                val collect = TheaterRecordApi.getFollowRecords(1, pageSize).await()
                if (collect.list.isNullOrEmpty()) {
                    // An empty refresh clears the rows and marks the page empty.
                    pageIndex = 1
                    isEmpty.value = true
                    collectList.value = emptyList()
                } else {
                    pageIndex = 2
                    isEmpty.value = false
                    collectList.value = collect.list!!.toList()
                }
                refreshState.value = Pair(true, (collect.list?.size ?: 0) >= pageSize)
            }
            loadingType = 2
            onError = {
                refreshState.value = Pair(false, false)
            }
            requestCode = "v3/theater/collect/record"
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun deleteCollect(idList: ArrayList<String>, isAll: Boolean) {
        rxHttpRequest {
            onRequest = {
                val request = HttpRequest.post("v2/theater/collect/cancel")
                    .add("id_list", idList, true)
                    .add("is_all", isAll, true)
                val type: Type = typeOf<Any>().javaType
                // Wrap the parser when the declared type resolves to a different actual type
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<Any>(actualType)
                deleteResult.value = request.toAwait(
                    if (actualType != type) WrappedResponseParser(parser) else parser
                ).await()
            }
        }
    }

}
