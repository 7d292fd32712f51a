package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.TheaterRecordApi
import app.signin.model.MineAppointmentItemVM
import com.jz.jzdj.data.response.AppointmentTheaterBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 我的-预约: the theaters the user booked, a page at a time, and cancelling a booking.
 * [load] starts over from the first page; [loadMore] appends the next one.
 */
class MineAppointmentViewModel : BaseViewModel() {

    /** Set when the first page comes back empty. */
    val emptyData = MutableLiveData<Boolean>()

    /** The first page; it replaces the list shown. */
    val refreshData = MutableLiveData<List<MineAppointmentItemVM>>()

    /** A further page; it is added to the list shown. */
    val loadMoreData = MutableLiveData<List<MineAppointmentItemVM>>()

    /** (isRefresh, hasMore) after each page. */
    val loadState = MutableLiveData<Pair<Boolean, Boolean>>()

    /** (position, item) of a cancelled booking. */
    val cancelResult = MutableLiveData<Pair<Int, MineAppointmentItemVM>>()

    private var page = PAGE_START
    private var loadedCount = 0

    fun load() {
        rxHttpRequest {
            onRequest = {
                val bean = TheaterRecordApi.getAppointmentRecords(PAGE_START, PAGE_SIZE).await()
                val items = bean.list.orEmpty().map { it.toItemVM() }
                page = PAGE_START
                loadedCount = items.size
                if (items.isEmpty()) {
                    emptyData.value = true
                } else {
                    refreshData.value = items
                }
                loadState.value = true to (items.size >= PAGE_SIZE && loadedCount < bean.total)
            }
            loadingType = 2
            requestCode = "v1/appoint/record"
        }
    }

    fun loadMore() {
        rxHttpRequest {
            onRequest = {
                val bean = TheaterRecordApi.getAppointmentRecords(page + 1, PAGE_SIZE).await()
                val items = bean.list.orEmpty().map { it.toItemVM() }
                page++
                loadedCount += items.size
                loadMoreData.value = items
                loadState.value = false to (items.size >= PAGE_SIZE && loadedCount < bean.total)
            }
            requestCode = "v1/appoint/record"
        }
    }

    /** Cancels the booking of [item] (v1/theater/appoint flips a booked theater back). */
    @OptIn(ExperimentalStdlibApi::class)
    fun cancelAppointment(item: MineAppointmentItemVM, position: Int) {
        rxHttpRequest {
            onRequest = {
                val request = RxHttp.postForm("v1/theater/appoint")
                    .add("theater_parent_id", item.theater_parent_id, true)
                val type = typeOf<Any>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<Any>(actualType)
                request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
                cancelResult.value = position to item
            }
            requestCode = "v1/theater/appoint"
        }
    }

    private fun AppointmentTheaterBean.toItemVM() = MineAppointmentItemVM(
        id = id,
        imgUrl = cover_url,
        title = title,
        numLabel = if (is_over == 1) "全${total}集" else "更新至${num}集",
        theater_parent_id = id,
        introduction = introduction,
        label1 = class_two?.getOrNull(0)?.class_name,
        label2 = class_two?.getOrNull(1)?.class_name
    )

    companion object {
        const val PAGE_START = 1
        const val PAGE_SIZE = 20
    }
}
