/*
 * Loads the user's collected books page by page and deletes collected entries, publishing the
 * results through LiveData. collectRefresh fetches page 1 and sets pageIndex for the next request.
 * collectLoadMore fetches pageIndex and advances it only when the page has items, so a refresh
 * should run first. Each emission to collectList carries only one page, and isRefreshing tells
 * observers whether that page came from a refresh or a load-more.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.TheaterRecordApi
import app.network.convert.TypeUtils
import app.signin.model.BookCollectListItemVM
import com.jz.jzdj.data.response.BookCollectListItem
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import call.AwaitFactory.toAwait
import http.HttpRequest
import parser.ParserWrapper
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MineCollectBookViewModel: BaseViewModel() {
    // 确认删除
    val deleteResult = MutableLiveData<Boolean>()
    val collectList = MutableLiveData<List<BookCollectListItemVM>>()
    val refreshState = MutableLiveData<Pair<Boolean,Boolean>>() // first:status ,second:hasMore
    /**
     * Same pair shape as refreshState, set by collectLoadMore.
     */
    val loadMoreState = MutableLiveData<Pair<Boolean,Boolean>>()
    val isEmpty = MutableLiveData<Boolean>(false)
    /**
     * hasMore is true only when a page returns at least this many items: 18 returned gives true,
     * 17 gives false.
     */
    private val pageSize = 18
    private var pageIndex = 1
    /**
     * Set before collectList is emitted, so an observer can check it to decide whether to replace
     * or append.
     */
    var isRefreshing = false

    fun collectRefresh(){
        rxHttpRequest(this){
            onRequest = {
                isRefreshing = true
                val bean = TheaterRecordApi.getBookCollectList(page = 1, size = pageSize).await()
                val list = bean.list?.map { toBookItem(it) }?.toMutableList()
                if (!list.isNullOrEmpty()) {
                    // Page 1 was just loaded, so the next load-more asks for page 2.
                    pageIndex = 2
                    isEmpty.value = false
                    collectList.value = list
                }else {
                    // An empty refresh leaves collectList holding its previous value and only
                    // raises isEmpty.
                    pageIndex = 1
                    isEmpty.value = true
                }
                val hasMore = (bean.list?.size ?: 0)>=pageSize
                refreshState.value = Pair(true,hasMore)
            }
            loadingType = 2
            onError = {
                refreshState.value = Pair(false,false)
            }
            requestCode = "v3/theater/collect/record"
        }
    }

    fun collectLoadMore(){
        rxHttpRequest(this){

            onRequest = {
                isRefreshing = false
                val bean = TheaterRecordApi.getBookCollectList(page = pageIndex, size = pageSize).await()
                val list = bean.list?.map { toBookItem(it) }?.toMutableList()
                if (!list.isNullOrEmpty()){
                    collectList.value = list
                    // Advanced only on a non-empty page, so an empty page is requested again on
                    // the next load-more.
                    pageIndex++
                }
                val hasMore = (bean.list?.size ?: 0)>=pageSize
                loadMoreState.value = Pair(true,hasMore)
            }
            loadingType = 0
            onError = {
                loadMoreState.value = Pair(false,false)
            }
            requestCode = "v3/theater/collect/record"
        }
    }

    /**
     * Needed for typeOf().javaType below.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun deleteCollect(
        idList: ArrayList<Long>,
        isAll: Boolean
    ) {
        rxHttpRequest(this) {
            onRequest = {
                val request = HttpRequest.post("cloud/v1/theater/collect/book_del")
                    .add("id_list",idList,true)
                    .add("is_all",isAll,true)
                val type: Type = typeOf<Any>().javaType
                // unwrap the response type when it is a wrapper type
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<Any>(actualType)
                toAwait(request, if (actualType != type) ParserWrapper(parser) else parser).await()
                deleteResult.value = true
            }
        }
    }

    /**
     * Null fields fall back to defaults: id becomes "0" and the text fields become "".
     */
    private fun toBookItem(item: BookCollectListItem): BookCollectListItemVM {
        return BookCollectListItemVM(
            id = item.cBid ?: "0",
            cover = item.coverUrl ?: "",
            title = item.cTitle ?: "",
            lookNum = item.latestReadingChapter ?: "",
        )
    }
}
