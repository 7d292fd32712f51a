/*
 * Pages through ticket records for a list screen. ticketsRecharge loads page 1 and either fires
 * emptyEvent or replaces recordList, then posts refreshState. loadMoreTicketsRecharge loads
 * pageIndex, appends the items to that same list and posts loadMoreState. Each state is a pair of
 * success and whether the page was full, which is read as more data being available.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.VipApi
import app.signin.model.RechargeConsumptionItemVM
import com.jz.jzdj.data.response.member.RechargeKbRecordBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class FreeKbRecordModel : BaseViewModel() {
    var recordList = MutableLiveData<List<RechargeConsumptionItemVM>>()
    var refreshState = MutableLiveData<Pair<Boolean,Boolean>>()//返回 是否成功，是否还有更多
    var loadMoreState = MutableLiveData<Pair<Boolean,Boolean>>()//返回 是否成功，是否还有更多

    var emptyEvent = MutableLiveData<Any>()

    /**
     * The next page for load more to request. It is 2 after a non-empty refresh and 1 after an
     * empty one.
     */
    var pageIndex = 1
    /**
     * Used only to judge fullness and not sent with the request. A page of 10 items reports more
     * data, while a page of 7 reports none.
     */
    var pageSize = 10

    /**
     * Null fields become empty strings.
     */
    private fun toRecord(bean:RechargeKbRecordBean)=
        RechargeConsumptionItemVM(bean.title.orEmpty(),bean.date.orEmpty(),bean.tickets.orEmpty(),bean.tickets_info.orEmpty(),bean.expiration_date.orEmpty())

    fun ticketsRecharge(){
        rxHttpRequest {
            onRequest={
                val info = VipApi.getVipTickets(1).await()
                if(info.data.isEmpty()){
                    pageIndex = 1
                    emptyEvent.value = true
                }else {
                    pageIndex = 2
                    recordList.value = info.data.map {
                        toRecord(it)
                    }.toMutableList()
                }
                refreshState.value = Pair(true,info.data.size>=pageSize)
            }
            requestCode = "v1/spec/records"
            loadingType = 2
            onError={
                refreshState.value = Pair(false,false)
            }
        }

    }

    fun loadMoreTicketsRecharge(){
        rxHttpRequest {
            onRequest={
                val info = VipApi.getVipTickets(pageIndex).await()
                if(info.data.isNotEmpty()){
                    (recordList.value as MutableList<RechargeConsumptionItemVM>?)?.addAll(
                        info.data.map {
                            toRecord(it)
                        }.toMutableList()
                    )
                    // The cast relies on recordList holding the mutable list built in
                    // ticketsRecharge; before a refresh the value is null and nothing is appended.
                    // The page advances only when items arrive, so an empty page is requested
                    // again next time. Reassigning the value afterwards makes observers see the
                    // appended items.
                    pageIndex+=1
                }
                recordList.value = recordList.value
                loadMoreState.value = Pair(true,info.data.size>=pageSize)
            }
            requestCode = "v1/spec/records"
            loadingType = 0
            onError = {
                loadMoreState.value = Pair(false,false)

            }
        }

    }

}
