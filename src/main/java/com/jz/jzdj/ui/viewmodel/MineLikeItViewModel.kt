package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.TheaterRecordApi
import app.signin.model.MineLikeitItemVM
import com.jz.jzdj.data.response.LikeItTheaterBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

/**
 * 我的-点赞: the theaters the user liked, a page at a time. [load] starts over from the first
 * page; [loadMore] appends the next one.
 */
class MineLikeItViewModel : BaseViewModel() {

    /** Set when the first page comes back empty. */
    val emptyData = MutableLiveData<Boolean>()

    /** The first page; it replaces the list shown. */
    val refreshData = MutableLiveData<List<MineLikeitItemVM>>()

    /** A further page; it is added to the list shown. */
    val loadMoreData = MutableLiveData<List<MineLikeitItemVM>>()

    /** False once every liked theater is loaded. */
    val hasMoreData = MutableLiveData<Boolean>()

    private var page = 1
    private var loadedCount = 0

    fun load() {
        rxHttpRequest {
            onRequest = {
                val bean = TheaterRecordApi.getLikeRecords(1, PAGE_SIZE).await()
                val items = bean.list.orEmpty().map { it.toItemVM() }
                page = 1
                loadedCount = items.size
                if (items.isEmpty()) {
                    emptyData.value = true
                } else {
                    refreshData.value = items
                }
                hasMoreData.value = items.size >= PAGE_SIZE && loadedCount < bean.total
            }
            loadingType = 2
            requestCode = "v2/like/record"
        }
    }

    fun loadMore() {
        rxHttpRequest {
            onRequest = {
                val bean = TheaterRecordApi.getLikeRecords(page + 1, PAGE_SIZE).await()
                val items = bean.list.orEmpty().map { it.toItemVM() }
                page++
                loadedCount += items.size
                loadMoreData.value = items
                hasMoreData.value = items.size >= PAGE_SIZE && loadedCount < bean.total
            }
            requestCode = "v2/like/record"
        }
    }

    private fun LikeItTheaterBean.toItemVM() = MineLikeitItemVM(
        imgUrl = cover_url ?: "",
        title = title ?: "",
        numLabel = "共${total}集",
        theater_parent_id = id,
        descrip = null,
        likeit_num = num,
        isShowAiIcon = null
    )

    companion object {
        /** Three columns, seven rows. */
        const val PAGE_SIZE = 21
    }
}
