/*
 * Pages through ticket consumption records for a list screen and publishes both the rows and each
 * request's outcome as LiveData. refreshRecords loads page 1 and replaces the list, and
 * loadMoreRecords appends the page at pageNo to it. Appends are skipped while records is still
 * null, so a refresh that returns data must come first. Each state pair holds whether the request
 * succeeded and whether a full page came back, which suggests more pages may follow.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.VipApi
import app.signin.model.RechargeConsumptionItemVM
import com.jz.jzdj.data.response.member.RechargeKbRecordBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class KbConsumptionRecordViewModel : BaseViewModel() {
    val records = MutableLiveData<MutableList<RechargeConsumptionItemVM>?>()
    val refreshState = MutableLiveData<Pair<Boolean,Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean,Boolean>>()
    val emptyState = MutableLiveData<Any>()
    var pageNo = 1
    /**
     * With a size of 10, a reply of 10 rows reports more pages and a reply of 7 reports none.
     */
    var pageSize = 10

    fun loadMoreRecords() {
        rxHttpRequest {
            onRequest = {
                val result = VipApi.getTicketsRecords(pageNo).await()
                if (result.data.isNotEmpty()) {
                    records.value?.addAll(result.data.map { mapRecord(it) })
                    // pageNo advances only when rows arrived, so the next load asks for the same
                    // page again after an empty one.
                    pageNo++
                }
                records.value = records.value
                loadMoreState.value = true  to  (result.data.size >=  pageSize)
            }
            onError = {
                loadMoreState.value = false to false
            }
            loadingType = 0
            requestCode = "v1/spec/records"
        }
    }

    fun refreshRecords() {
        rxHttpRequest {
            onRequest = {
                val result = VipApi.getTicketsRecords(1).await()
                if (result.data.isEmpty()) {
                    // An empty first page leaves records untouched and only signals emptyState.
                    pageNo = 1
                    emptyState.value = true
                }else {
                    // Page 1 is already consumed here, so the next loadMoreRecords asks for page
                    // 2.
                    pageNo = 2
                    records.value = result.data.map { mapRecord(it) }.toMutableList()
                }
                refreshState.value = true to ( result.data.size >=  pageSize)
            }
            onError = {
                refreshState.value = false to false
            }
            loadingType = 2
            requestCode = "v1/spec/records"
        }
    }

    /**
     * Missing fields become empty strings, so list items never hold nulls.
     */
    private fun mapRecord(it: RechargeKbRecordBean): RechargeConsumptionItemVM =
        RechargeConsumptionItemVM(it.title?:"", it.date ?:"", it.tickets?:"", it.tickets_info?:"", it.expiration_date?:"")
}
