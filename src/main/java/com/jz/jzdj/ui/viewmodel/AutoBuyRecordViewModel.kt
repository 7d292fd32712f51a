package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.UserApi
import app.loading.model.LoadStatusEntity
import app.signin.model.AutoBuyRecordItemVM
import com.jz.jzdj.data.response.AutoBuyRecordBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

/**
 * The auto-buy records, 20 to a page (cloud/v1/kb/records), and the switch of one theater's
 * auto-buy (cloud/v1/kb/record).
 */
class AutoBuyRecordViewModel : BaseViewModel() {

    /** One page of rows; the screen's refresh layout replaces (page 1) or appends them. */
    val dataLiveData = MutableLiveData<List<AutoBuyRecordItemVM>>()

    /** The row whose switch was saved. */
    val saveItemDataLiveData = MutableLiveData<AutoBuyRecordItemVM>()

    val loadStatusLiveData = MutableLiveData<LoadStatusEntity>()

    /** Set after every page request, success or not, so the screen ends its indicators. */
    val viewDataLiveData = MutableLiveData<Any>()

    private var pageIndex = 1

    private fun AutoBuyRecordBean.toItem() =
        // status 1 is auto-buy on.
        AutoBuyRecordItemVM(theater_parent_id, theater_parent.title, status == 1)

    fun loadData() {
        pageIndex = 1
        loadPage(2)
    }

    fun loadMore() {
        loadPage(0)
    }

    private fun loadPage(loading: Int) {
        val page = pageIndex
        rxHttpRequest {
            onRequest = {
                val result = UserApi.getKbRecords(page).await()
                // An empty first page shows the empty state; an empty later page adds nothing.
                if (page == 1 && result.records.isEmpty()) {
                    loadingChange.showEmpty.value = true
                } else {
                    pageIndex = page + 1
                    dataLiveData.value = result.records.map { it.toItem() }
                }
                viewDataLiveData.value = true
            }
            onError = {
                viewDataLiveData.value = false
                loadStatusLiveData.value = LoadStatusEntity(
                    "v1/spec/records", it, "", it.message ?: "", page == 1, loading, null
                )
            }
            loadingType = loading
            requestCode = "v1/spec/records"
        }
    }

    /** Saves the new state; the returned live data gets the row with it once the server took it. */
    fun setAutoBuy(theaterId: Int, isAuto: Boolean): MutableLiveData<AutoBuyRecordItemVM>? {
        val result = MutableLiveData<AutoBuyRecordItemVM>()
        rxHttpRequest {
            onRequest = {
                UserApi.setAutoConsume(theaterId, isAuto).await()
                val item = AutoBuyRecordItemVM(theaterId, "", isAuto)
                val current = dataLiveData.value?.firstOrNull { it.theaterId == theaterId }
                val saved = current?.copy(isAuto = isAuto) ?: item
                result.value = saved
                saveItemDataLiveData.value = saved
            }
            requestCode = "cloud/v1/kb/record"
        }
        return result
    }
}
