package com.jz.jzdj.setting.renewal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.log2.ErrorMessage
import com.jz.jzdj.app.vip.model.RenewDetailResult
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack

/** The auto-renewal detail screen: the renewal's detail, cancelling it, and the keep-offer. */
class RenewalDetailVM : BaseViewModel() {
    /** The loaded detail; null after a failed load. */
    val detailLiveData = MutableLiveData<RenewDetailResult>()

    /** The state of the cancel request. */
    val resultLiveData = MutableLiveData<Resource<Any>>()

    /** Set once the keep-offer dialog has been closed, so it is offered only once. */
    var backDialogDismissed = false

    fun loadRenewalDetail() {
        rxHttpRequest(LoadRenewalDetailRequest(this))
    }

    fun cancelRenew() {
        rxHttpRequest(CancelRenewRequest(this))
    }

    /**
     * Takes the keep-offer for [productId]: the answer is a success, or an error with the
     * failure's message.
     */
    fun retailRenew(productId: String): LiveData<Resource<Any?>?>? {
        val result = MediatorLiveData<Resource<Any?>?>()
        val answer = rxHttpRequestCallBack<String> {
            RetailRenewRequest(productId).invoke(this)
            onError = { result.value = Resource.fail(-1, ErrorMessage.messageOf(it)) }
        }
        result.addSource(answer) { result.value = Resource.success(it) }
        return result
    }
}
