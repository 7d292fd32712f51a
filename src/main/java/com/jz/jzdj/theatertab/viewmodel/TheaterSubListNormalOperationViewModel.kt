/*
 * Loads a cursor-paged theater list for the selected category and filters. A refresh hands over
 * the whole first page, and each load-more hands over only the new page. refreshData clears the
 * cursor and asks for page 1. Each successful response stores the server's next token, which
 * loadMoreData sends with the following page number. After every success, refreshing is set from
 * the response's end marker.
 */
package com.jz.jzdj.theatertab.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.theatertab.model.TabListTypeDataBeanV3
import com.lib.base_module.net.rxHttpRequest

class TheaterSubListNormalOperationViewModel:TheaterSubListBaseViewModel() {

    // Page token returned by the last response, sent with the next load-more request.
    var nextCursor = ""
    /**
     * Gets the whole first page after a refresh; it is left unchanged when that page comes back
     * empty.
     */
    val refreshResult =  MutableLiveData<List<TabListTypeDataBeanV3>>()
    /**
     * Gets only the newly loaded page, and only when that page has entries.
     */
    val loadMoreResult =  MutableLiveData<List<TabListTypeDataBeanV3>>()

    @SuppressLint("NullSafeMutableLiveData")
    override fun loadMoreData() {
        rxHttpRequest {
            // page and nextCursor change only after the await succeeds, so a failed request leaves
            // them as they were and the next call asks for the same page; e.g. with page 3 it
            // requests 4, and page becomes 4 only on success.
            onRequest = {
                val nextPage = page + 1
                val listBean = TheaterRepository.getHomePageV3(
                   selectedCategoryId(),
                    nextPage,
                    joinSelectedIds(),
                    pageSize,
                    pageNumber,
                    nextCursor
                ).await()
                refreshing.value = !listBean.is_end
                page = nextPage
                nextCursor = listBean.next_page_token
                 val  items = listBean.list
                if (!items.isNullOrEmpty()){
                    loadMoreResult.value = items!!
                }

            }
            onError = { refreshing.value = true }

        }
    }

    @SuppressLint("NullSafeMutableLiveData")
    override fun refreshData() {
        // Cleared before the request so a stale token from an earlier list is never reused, and
        // the first request itself sends an empty token.
        nextCursor = ""
        rxHttpRequest {
            onRequest = {
                val listBean = TheaterRepository.getHomePageV3(
                    selectedCategoryId(),
                    1,
                    joinSelectedIds(),
                    pageSize,
                    pageNumber,
                    ""
                ).await()
                loading.value = false
                refreshing.value = !listBean.is_end
                page = 1
                totalCount = 0
                nextCursor = listBean.next_page_token
                val  allList = listBean.list
                if (allList.isNullOrEmpty()){
                    requestDataEmpty = true
                }else{
                    refreshResult.value = allList!!
                }
            }
            loadingType = 2
            onError = {
                loading.value = false
                refreshing.value = false
            }
        }
    }

}
