/*
 * Drives a paged theater list and two side calls. theaterSimpleList loads page 1 and resets
 * paging, and loadMoreSimpleList fetches the page after page. Both set hasMore from whether the
 * returned page was full, so a refresh should run before load-more. deletePushToken asks the
 * server to drop the push token until it succeeds or finds no user token. reportModel sends a user
 * action report.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.MiscApi
import app.api.PushTokenApi
import utils.logWarn
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.SimpleTheaterListBean
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import kotlinx.coroutines.launch

class SimpleViewModel : BaseViewModel() {
    
    val theaterList = MutableLiveData<SimpleTheaterListBean>()
    val loading = MutableLiveData<Boolean>()
    
    // 分页相关
    val hasMore = MutableLiveData<Boolean>()
    /**
     * Holds only the page just fetched, not the merged list.
     */
    val loadMoreResult = MutableLiveData<SimpleTheaterListBean>()
    
    /**
     * Last page loaded successfully; the refresh resets it to 1, and a load-more raises it only on
     * success.
     */
    var page = 1
    val pageSize = 18

    var pushTokenDeleted = false
    var pushTokenDone = false

    fun deletePushToken() {
        // pushTokenDone turns true after a successful delete or when there is no user token; a
        // failed call leaves it false, so the next call retries.
        if (pushTokenDone) return
        val userToken = User.get()?.token.orEmpty()
        if (userToken.isEmpty()) {
            pushTokenDone = true
            logWarn("user do not has token", "deletePushToken")
            return
        }
        viewModelScope.launch {
            try {
                val deleted = PushTokenApi.deletePushToken().await()
                logWarn("delete push token success:$deleted", "deletePushToken")
                pushTokenDone = true
            } catch (e: Exception) {
                logWarn("delete push token failed:$e", "deletePushToken")
                e.printStackTrace()
            }
        }
    }

    /**
     * With pageSize 18, a first page of 18 items sets hasMore to true and one of 17 sets it to
     * false; on error, loading is cleared and hasMore turns false.
     */
    fun theaterSimpleList() {
        rxHttpRequest {
            onRequest = {
                val result = TheaterRepository.getSimpleTheaterList(1, pageSize).await()
                loading.value = false
                page = 1  // 重置页码
                hasMore.value = result.list.size >= pageSize
                theaterList.value = result
            }
            onError = {
                loading.value = false
                hasMore.value = false
            }
            // 不设置loadingType
        }
    }

    /**
     * page advances only after the await succeeds. If page is 2 and the call fails, the next try
     * asks for page 3 again.
     */
    fun loadMoreSimpleList() {
        rxHttpRequest {
            onRequest = {
                val nextPage = this@SimpleViewModel.page + 1
                val result = TheaterRepository.getSimpleTheaterList(nextPage, this@SimpleViewModel.pageSize).await()
                this@SimpleViewModel.page = nextPage
                hasMore.value = result.list.size >= this@SimpleViewModel.pageSize
                loadMoreResult.value = result
            }
            onError = {
                hasMore.value = false
            }
            // 不设置loadingType
        }
    }
    /**
     * Sends report type 1 with the given content and puts the server reply into iAwaitLiveData
     * when one is attached.
     */
    fun reportModel(reportContent:String){
        val type = 1
        rxHttpRequestCallBack<Any>{
            onRequest = {
                val liveData = iAwaitLiveData
                liveData?.value = MiscApi.reportUserAction(type,reportContent).await();
            }
        }
    }
}
