package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.TheaterRecordApi
import com.jz.jzdj.data.response.CollectTheaterBean
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

/** View model of the follow page: the followed theaters, paged, as the grid items show them. */
class VideoFollowViewModel : BaseViewModel() {
    /** The followed theaters loaded so far (page 1 on reload, later pages appended). */
    val followList = MutableLiveData<List<SimpleTheaterBean>>()
    private val pageSize = 18
    private var pageIndex = 1
    /** Whether the last page came back full, so another page may follow. */
    private var hasMore = false

    fun loadFollowList() {
        rxHttpRequest {
            onRequest = {
                val list = TheaterRecordApi.getFollowRecords(1, pageSize).await().list.orEmpty()
                pageIndex = 2
                hasMore = list.size >= pageSize
                followList.value = list.map { toSimple(it) }
            }
            requestCode = "v3/theater/collect/record"
        }
    }

    /** Loads the next page; false when no further page is expected. */
    fun loadMore(): Boolean {
        if (!hasMore) {
            return false
        }
        rxHttpRequest {
            onRequest = {
                val list = TheaterRecordApi.getFollowRecords(pageIndex, pageSize).await().list.orEmpty()
                if (list.isNotEmpty()) {
                    pageIndex++
                    followList.value = followList.value.orEmpty() + list.map { toSimple(it) }
                }
                hasMore = list.size >= pageSize
            }
            requestCode = "v3/theater/collect/record"
        }
        return true
    }

    private fun toSimple(bean: CollectTheaterBean): SimpleTheaterBean = SimpleTheaterBean(
        title = bean.title ?: "",
        total = bean.total,
        is_over = bean.is_over,
        image = bean.cover_url ?: "",
        num = bean.num,
        theater_parent_id = bean.id
    )
}
