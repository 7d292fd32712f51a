/*
 * Loads a paged record list from SignInApi.getSpecRecords and exposes it through LiveData for a
 * view to observe. fetchGoldRecord loads page 1 and replaces the list, while loadMoreGoldRecord
 * appends the page at pageIndex, so it is meant to run after a first fetch. Both share pageIndex
 * and report success plus a more-data flag.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.SignInApi
import util.formatGroupedInt
import app.signin.model.MineIncomeGoldItemVM
import com.jz.jzdj.data.response.MineIncomeGoldBean
import com.lib.base_module.baseUI.BaseViewModel
import com.jz.jzdj.ui.fragment.EmptyState
import com.jz.jzdj.ui.fragment.EmptyStatus
import com.lib.base_module.net.rxHttpRequest
import kotlin.Pair

class MineIncomeGoldViewModel: BaseViewModel() {

    var recordList = MutableLiveData<MutableList<MineIncomeGoldItemVM>>()

    val fetchState = MutableLiveData<Pair<Boolean, Boolean>>() //first: 是否成功 second:是否还有数据
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>() //first: 是否成功 second:是否还有数据
    val emptyState = MutableLiveData<EmptyState>()

    private var pageIndex = 1
    private var pageSize = 10

    /**
     * Maps a bean to a row: use_type 1 gets a plus sign, every other value a minus sign, before
     * the grouped species figure.
     */
    private fun MineIncomeGoldBean.toIncomeRecord(): MineIncomeGoldItemVM {
        val formatIncome = if (this.use_type == 1) {
            "+${this.species.formatGroupedInt()}"
        } else {
            "-${this.species.formatGroupedInt()}"
        }
        return MineIncomeGoldItemVM(
            this.name,
            this.created_time,
            formatIncome
        )
    }

    fun fetchGoldRecord() {
        rxHttpRequest {
            onRequest = {
                val result = SignInApi.getSpecRecords(1).await()
                if (result.list.isEmpty()) {
                    pageIndex = 1
                    emptyState.value = EmptyState(EmptyStatus.Empty)
                } else {
                    // Page 1 is loaded, so the next load-more asks for page 2.
                    pageIndex = 2
                    recordList.value = result.list.map {
                        it.toIncomeRecord()
                    }.toMutableList()
                }
                fetchState.value = true to (result.list.size >= pageSize)
            }
            onError = {
                fetchState.value = false to false
            }
            loadingType = 2
            requestCode = "v1/spec/records"
        }
    }

    fun loadMoreGoldRecord() {
        rxHttpRequest {
            onRequest = {
                val result = SignInApi.getSpecRecords(pageIndex).await()
                if (result.list.isEmpty()) {
                } else {
                    recordList.value?.addAll(result.list.map {
                        it.toIncomeRecord()
                    }.toMutableList())
                    // pageIndex advances only when rows arrived, so after an empty page the same
                    // index is requested again.
                    pageIndex++
                }
                recordList.value = recordList.value
                loadMoreState.value = true to (result.list.size >= pageSize)
            }
            onError = {
                loadMoreState.value = false to false
            }
            loadingType = 0
            requestCode = "v1/spec/records"
        }
    }
}
