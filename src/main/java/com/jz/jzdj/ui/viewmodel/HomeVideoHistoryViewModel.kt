/*
 * Pages through the recently watched list from TheaterRecordApi in pages of 50 and publishes the
 * results through LiveData. historyRefresh always asks for page 1 and resets pageNumber.
 * historyLoadMore asks for pageNumber and advances it only when a page comes back non-empty. Both
 * report success plus a has-more flag, and has-more is true only for a full page. refreshing
 * records which of the two ran last. deleteCollect posts whatever the delete call returns.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.TheaterRecordApi
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.data.response.TheaterHistoryBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class HomeVideoHistoryViewModel: BaseViewModel(){

    //历史记录列表
    var historyList = MutableLiveData<List<HistoryBean>>()
    //刷新状态
    var refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    //加载更多状态
    /** Result of a load-more: whether it succeeded, whether more pages may follow, and the error text. */
    data class LoadMoreState(val first: Boolean, val second: Boolean, val msg: String = "")

    var loadMoreState = MutableLiveData<LoadMoreState>()
    //数据为空状态
    var emptyState = MutableLiveData<Boolean>(false)

    var deleteResult = MutableLiveData<Any>()

    /**
     * For has-more, a null list counts as size 0, so 50 items gives true and 37 or none gives
     * false.
     */
    private val pageSize = 50
    /**
     * Next page to request; it stays unchanged when a load fails or returns nothing, so a retry
     * asks for the same page.
     */
    private var pageNumber = 1
    var refreshing = false


    fun deleteCollect(list:ArrayList<Int>, isCollect:Boolean){
        rxHttpRequest{
            onRequest = {
                deleteResult.value = TheaterRecordApi.deleteLookRecords(list, isCollect).await()
            }
        }
    }

    /**
     * 历史记录（加载更多）
     */
    fun historyLoadMore() {
        rxHttpRequest {
            onRequest = {
                refreshing = false
                var result: TheaterHistoryBean = TheaterRecordApi.getRecentLookList(pageNumber, pageSize).await() as TheaterHistoryBean
                if (!(result.list.isNullOrEmpty())) {
                    // Observers receive only the newly loaded page, not the accumulated list.
                    historyList.value = result.list!!.toList()
                    pageNumber++
                }

                loadMoreState.value = LoadMoreState(true ,result.list?.size?:0>=pageSize)
            }
            loadingType = 0
            // A null error message is posted as an empty string.
            onError = {
                loadMoreState.value = LoadMoreState(false, false, it.message ?: "")
            }
            requestCode =  "v2/like/recent_look_list"

        }
    }

    /**
     * 历史记录列表
     */
    fun historyRefresh() {
        rxHttpRequest {
            onRequest = {
                refreshing = true
                val result: TheaterHistoryBean = TheaterRecordApi.getRecentLookList(1, pageSize).await() as TheaterHistoryBean
                if (result.list.isNullOrEmpty()) {
                    // On an empty result historyList is left untouched, so it keeps its previous
                    // value while emptyState turns true.
                    pageNumber = 1
                    emptyState.value = true
                } else {
                    // Page 1 has been consumed, so the next load-more starts at 2.
                    pageNumber = 2
                    emptyState.value = false
                    historyList.value = result.list!!.toList()
                }

                refreshState.value = Pair(true, result.list?.size?:0>=pageSize)
            }
            // This differs from load-more, which uses 0.
            loadingType = 2
            // A failed refresh leaves pageNumber, emptyState and historyList as they were.
            onError = {
                refreshState.value = Pair(false, false)
            }
            requestCode =  "v2/like/recent_look_list"
        }
    }

}
