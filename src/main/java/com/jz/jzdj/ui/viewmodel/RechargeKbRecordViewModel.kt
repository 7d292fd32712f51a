package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.VipApi
import app.signin.model.RechargeConsumptionItemVM
import com.jz.jzdj.data.response.member.RechargeKbRecordBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

/** The coin recharge records screen: the first page on refresh, the next pages on load-more. */
class RechargeKbRecordViewModel : BaseViewModel() {
    /** The first page, replacing the list. */
    val recordList = MutableLiveData<List<RechargeConsumptionItemVM>>()
    /** A further page, appended to the list. */
    val moreRecordList = MutableLiveData<List<RechargeConsumptionItemVM>>()
    /** Set when a refresh ends, whether it succeeded or not. */
    val refreshFinished = MutableLiveData<Boolean>()
    /** Set when a load-more ends, whether it succeeded or not. */
    val loadMoreFinished = MutableLiveData<Boolean>()

    /** The page the next load-more asks for (pages count from 1). */
    var pageNo = 1

    fun refresh() {
        rxHttpRequest {
            onRequest = {
                try {
                    val result = VipApi.getRechargeTickets(1).await()
                    if (result.data.isEmpty()) {
                        pageNo = 1
                        loadingChange.showEmpty.value = true
                    } else {
                        pageNo = 2
                        recordList.value = result.data.map { mapRecord(it) }
                    }
                } finally {
                    refreshFinished.value = true
                }
            }
            loadingType = 2
            requestCode = "v1/spec/records"
        }
    }

    fun loadMore() {
        rxHttpRequest {
            onRequest = {
                try {
                    val result = VipApi.getRechargeTickets(pageNo).await()
                    if (result.data.isNotEmpty()) {
                        moreRecordList.value = result.data.map { mapRecord(it) }
                        // Advances only after a non-empty page.
                        pageNo++
                    }
                } finally {
                    loadMoreFinished.value = true
                }
            }
            loadingType = 0
            requestCode = "v1/spec/records"
        }
    }

    private fun mapRecord(it: RechargeKbRecordBean): RechargeConsumptionItemVM =
        RechargeConsumptionItemVM(it.title ?: "", it.date ?: "", it.tickets ?: "", it.tickets_info ?: "", it.expiration_date ?: "")
}
