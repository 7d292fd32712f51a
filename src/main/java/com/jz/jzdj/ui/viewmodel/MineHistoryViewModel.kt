/*
 * Backs a paged list of recently watched titles. historyRefresh fetches page 1 and historyLoadMore
 * fetches the page held in pageNum; each publishes its rows to historyList and a (success,
 * has-more) pair to refreshState or loadMoreState. pageNum is the cursor the two share, so a
 * refresh resets it before load-more calls continue from there. isRefreshing records which of the
 * two requests ran last. deleteCollect posts the server's delete reply unchanged to deleteResult.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.TheaterRecordApi
import com.jz.jzdj.data.response.HistoryBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class MineHistoryViewModel  : BaseViewModel() {

    //是否处于刷新阶段
    var isRefreshing = false
    //删除收藏结果
    val deleteResult = MutableLiveData<Any?>()

    //历史数据
    val historyList = MutableLiveData<List<HistoryBean>>()

    //是否刷新 第一个 为是否刷新成功 第二个 为是否还有下一页
    val refreshState = MutableLiveData<Pair<Boolean, Boolean>>()

    //是否加载更多 第一个 为是否加载成功 第二个 为是否还有下一页
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()

    //刷新结果是否为空
    val isEmpty = MutableLiveData(false)
    //每页加载数量
    private val pageSize = 20
    //下一次请求的页码
    private var pageNum = 1

    //删除收藏
    fun deleteCollect(ids: ArrayList<Int>, selectAll: Boolean){
        rxHttpRequest {
            onRequest = {
                deleteResult.value = TheaterRecordApi.deleteLookRecords(ids, selectAll).await()
            }
        }
    }

    /** After deleting everything: no rows are left, so the list shows empty. */
    fun clearAll() {
        historyList.value = emptyList()
        isEmpty.value = true
    }

    fun historyLoadMore() {
        rxHttpRequest {
            this.requestCode = "v2/like/recent_look_list"
            this.loadingType = 0
            onRequest = {
                isRefreshing = false
                val dataBean = TheaterRecordApi.getRecentLookList(
                    pageNum,pageSize
                ).await()
                val list = dataBean.list
                if (!list.isNullOrEmpty()) {
                    // historyList receives only this page, not the rows accumulated so far.
                    // pageNum advances only when the page had rows, so after an empty page the
                    // same page is requested again. has-more means a full page came back: 20 rows
                    // gives true, 19 gives false.
                    historyList.value = list.toList()
                    pageNum++
                }
                loadMoreState.value =
                    Pair(
                        true, (list?.size?:0) >= pageSize
                    )
            }
            // A failed load reports no further pages and leaves pageNum unchanged, so a retry asks
            // for the same page.
            onError = {
                loadMoreState.value =
                    Pair(
                        false, false
                    )
            }
        }
    }

    fun historyRefresh() {
        rxHttpRequest {
            this.requestCode = "v2/like/recent_look_list"
            this.loadingType = 2
            onRequest = {
                isRefreshing = true
                val dataBean = TheaterRecordApi.getRecentLookList(
                     1,  pageSize
                ).await()
                val list = dataBean.list
                if (list.isNullOrEmpty()) {
                    // An empty first page leaves historyList at its previous value and only sets
                    // isEmpty.
                    pageNum = 1
                    isEmpty.value = true
                } else {
                    // Page 1 has been consumed, so the next load-more asks for page 2.
                    pageNum = 2
                    isEmpty.value = false
                    historyList.value = list.toList()
                }
                refreshState.value =
                    Pair(
                        true, (list?.size?:0) >= pageSize
                    )
            }
            onError = {
                refreshState.value =
                    Pair(
                        false, false
                    )
            }

        }
    }


}
