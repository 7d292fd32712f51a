/*
 * Loads the user's collected-book list page by page and exposes it to the UI through LiveData.
 * refresh fetches page 1 and replaces the list. loadMore fetches the page at pageIndex and appends
 * it to the list that refresh set, so refresh must run first or loadMore has no list to append to.
 * A page shorter than pageSize is treated as the last one, and the list then ends with a
 * CollectMoreItemVM footer.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.TheaterRecordApi
import app.signin.model.BookCollectListItemVM
import app.signin.model.CollectMoreItemVM
import com.jz.jzdj.data.response.BookCollectListItem
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class CollectBookFragmentViewModel : BaseViewModel() {
    var items: MutableList<Any>? = arrayListOf()
    var listData = MutableLiveData<MutableList<Any>>()
    /**
     * The first value is whether the request succeeded and the second is whether another page is
     * expected; onError posts (false, false).
     */
    var refreshState = MutableLiveData<Pair<Boolean, Boolean>>()
    var loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    var emptyState = MutableLiveData<Boolean>(false)
    private val pageSize = 18
    private var pageIndex = 1

    /**
     * Null server fields become "0" for the id and empty strings everywhere else.
     */
    private fun BookCollectListItem.toCollectItem(): BookCollectListItemVM {
        return BookCollectListItemVM(
            id = cBid ?: "0",
            cover = coverUrl ?: "",
            title = cTitle ?: "",
            lookNum = latestReadingChapter ?: ""
        )
    }

    /**
     * For example, after a refresh returns 18 items pageIndex is 2; a reply of 5 items then gives
     * hasMore false, sets pageIndex to 3 and adds a footer, while an empty reply leaves pageIndex
     * unchanged so the same page is requested again.
     */
    fun loadMore() {
        rxHttpRequest {
            onRequest = {
                val data = TheaterRecordApi.getBookCollectList(pageIndex, pageSize).await()
                items = data.list?.map { it.toCollectItem() }?.toMutableList<Any>()
                val hasMore = (items?.size ?: 0) >= pageSize
                if (!items.isNullOrEmpty())  pageIndex ++
                if (!hasMore) {
                    // Keep a single footer item at the end of the list
                    listData.value?.removeAll { it is CollectMoreItemVM }
                    items?.add(CollectMoreItemVM())
                }
                if (!items.isNullOrEmpty()){
                    listData.value?.addAll(items!!)
                    // addAll changes the list in place without notifying observers, so the list is
                    // assigned back to trigger them.
                    listData.value = listData.value
                }
                loadMoreState.value = Pair(true,hasMore)
            }
            loadingType = 0
            onError = {
                loadMoreState.value = Pair(false,false)
            }
            requestCode = "v2/like/recent_look_list"
        }

    }

    fun refresh() {
        rxHttpRequest {
            onRequest = {
                val data = TheaterRecordApi.getBookCollectList(1, pageSize).await()
                items = data.list?.map { it.toCollectItem() }?.toMutableList<Any>()
                val hasMore = (items?.size ?: 0) >= pageSize
                if (items.isNullOrEmpty()) {
                    pageIndex = 1
                    emptyState.value = true
                } else {
                    // Page 1 is already loaded, so the next loadMore requests page 2.
                    pageIndex = 2
                    if (!hasMore) {
                        items?.add(CollectMoreItemVM())
                    }
                    emptyState.value = false
                    listData.value = items
                }
                refreshState.value = Pair(true,hasMore)
            }
            loadingType = 2
            onError = {
                refreshState.value = Pair(false, false)
            }

            requestCode = "v2/like/recent_look_list"
        }
    }
}
