/*
 * Loads pages of cash-flow records from SignInApi and publishes them through LiveData for a list
 * screen. fetchMoneyRecord asks for cursor 0 and replaces items. loadMoreMoneyRecord sends the
 * stored lastId and appends to that same list, so it only adds rows after a fetch has set one.
 * Each state pair reports success and whether a full page came back, so more may follow. Records
 * become item view models whose click handler pushes their failure reasons to failReasons.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.SignInApi
import app.log2.formatMoneyAmount
import app.signin.model.MineIncomeCashItemVM
import com.jz.jzdj.data.response.MineIncomeMoneyBean
import com.lib.base_module.baseUI.BaseViewModel
import com.jz.jzdj.ui.fragment.EmptyState
import com.jz.jzdj.ui.fragment.EmptyStatus
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.TimeDateUtils

class MineIncomeMoneyViewModel : BaseViewModel() {
    val items = MutableLiveData<MutableList<MineIncomeCashItemVM>>()
    /**
     * First: the request succeeded; second: the page was full. For example, 10 records gives true
     * to true and 7 gives true to false; onError sets false to false.
     */
    val fetchState = MutableLiveData<Pair<Boolean, Boolean>>()
    val loadMoreState = MutableLiveData<Pair<Boolean, Boolean>>()
    val emptyState = MutableLiveData<EmptyState>()
    val failReasons = MutableLiveData<List<String>>()

    // Cursor for the next page, taken from the last response
    private var lastId = 1
    private val pageSize = 10

    fun fetchMoneyRecord() {
        rxHttpRequest {
            onRequest = {
                val res = SignInApi.getCashFlow(0, pageSize).await()
                val list = res.list
                if (list.isEmpty()) {
                    // An empty first page resets the cursor to 0 and shows the empty state while
                    // leaving items untouched.
                    lastId = 0
                    emptyState.value = EmptyState(EmptyStatus.Empty)
                } else {
                    lastId = res.last_id
                    items.value = list.map { it.toItemVM() }.toMutableList()
                }
                fetchState.value = true to (list.size >= pageSize)
            }
            loadingType = 2
            onError = {
                fetchState.value = false to false
            }
            requestCode = "v1/cash/flow"
        }
    }

    fun loadMoreMoneyRecord() {
        rxHttpRequest {
            onRequest = {
                val res = SignInApi.getCashFlow(lastId, pageSize).await()
                val list = res.list
                if (list.isNotEmpty()) {
                    // The list is changed in place, which alone does not notify observers, so it
                    // is reassigned to itself afterwards. If items is still null, nothing is
                    // appended.
                    items.value?.addAll(list.map { it.toItemVM() }.toMutableList())
                    lastId = res.last_id
                }
                items.value = items.value
                loadMoreState.value = true to (list.size >= pageSize)
            }
            loadingType = 0
            onError = {
                loadMoreState.value = false to false
            }
            requestCode = "v1/cash/flow"
        }
    }

    /**
     * The time is multiplied by 1000 before formatting. A type of 1 prefixes '+' and any other
     * type prefixes '-'.
     */
    private fun MineIncomeMoneyBean.toItemVM() = MineIncomeCashItemVM(
        name = sourceType,
        data = TimeDateUtils.formatDateTime(time * 1000L),
        number = if (this.type == 1) {
            buildString {
                append('+')
                append(amount.formatMoneyAmount())
            }
        } else {
            buildString {
                append('-')
                append(amount.formatMoneyAmount())
            }
        },
        failReasons = withdrawalFailReasons,
        onClickFailReason = {
            it.failReasons?.takeIf { e -> e.isNotEmpty() }?.let {
                // Only a non-null, non-empty list of reasons is published; other clicks do
                // nothing.
                failReasons.value = it
            }
        }
    )

}
