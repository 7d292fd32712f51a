package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.TheaterRecordApi
import rxhttp.toAwait
import app.signin.model.CollectListItemVM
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

/** View model of the collect tab's theater page: the followed theaters, paged, and their removal. */
class CollectTheaterFragmentViewModel : BaseViewModel() {
    /** The followed theaters loaded so far (page 1 on refresh, later pages appended). */
    val listData = MutableLiveData<List<CollectListItemVM>>()
    val recommendData = MutableLiveData<List<Any>>()
    val errorMessage = MutableLiveData<String>()
    /** First is whether the last load succeeded, second whether a full page came back. */
    val uiState = MutableLiveData<Pair<Boolean, Boolean>>()
    val removeResult = MutableLiveData<Any>()
    private val pageSize = 18
    private var pageIndex = 1

    /** Finished theaters show their total, running ones how far they have come out. */
    private fun CollectTheaterBean.toCollectItem() = CollectListItemVM(
        id = id, cover = cover_url ?: "", title = title ?: "",
        number = if (is_over == 1) "全${total}集" else "更新至${num}集",
        tagUrl = null, recommend = false, lookNum = "", isShowAiIcon = false
    )

    fun refresh() {
        rxHttpRequest {
            onRequest = {
                val collect = TheaterRecordApi.getFollowRecords(1, pageSize).await()
                val list = collect.list.orEmpty()
                pageIndex = if (list.isEmpty()) 1 else 2
                listData.value = list.map { it.toCollectItem() }
                uiState.value = Pair(true, list.size >= pageSize)
            }
            loadingType = 2
            onError = {
                errorMessage.value = it.message ?: ""
                uiState.value = Pair(false, false)
            }
            requestCode = "v3/theater/collect/record"
        }
    }

    fun loadMore() {
        rxHttpRequest {
            onRequest = {
                val collect = TheaterRecordApi.getFollowRecords(pageIndex, pageSize).await()
                val list = collect.list.orEmpty()
                if (list.isNotEmpty()) {
                    pageIndex++
                    listData.value = listData.value.orEmpty() + list.map { it.toCollectItem() }
                }
                uiState.value = Pair(true, list.size >= pageSize)
            }
            loadingType = 0
            onError = {
                errorMessage.value = it.message ?: ""
                uiState.value = Pair(false, false)
            }
            requestCode = "v3/theater/collect/record"
        }
    }

    /** Cancels the follow of theater [id]; removeResult gets the server's answer. */
    @OptIn(ExperimentalStdlibApi::class)
    fun removeItem(id: Int) {
        rxHttpRequest {
            onRequest = {
                val request = HttpRequest.post("v2/theater/collect/cancel")
                    .add("id_list", arrayListOf(id.toString()), true)
                    .add("is_all", false, true)
                val type: Type = typeOf<Any>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<Any>(actualType)
                removeResult.value = request.toAwait(
                    if (actualType != type) WrappedResponseParser(parser) else parser
                ).await()
            }
        }
    }
}
