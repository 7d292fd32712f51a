/*
 * Turns any request error into a failed Resource carrying ErrorMessage's text and stores it in
 * payInfoLiveData.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.Resource
import app.log2.ErrorMessage

class WaitPayOrderErrorHandler(private val model: NewVipRechargeViewModel) :
    ((Throwable) -> Unit) {
    override fun invoke(e: Throwable) {
        model.payInfoLiveData.value =
            Resource.fail(msg = ErrorMessage.getMessage(e))
    }
}
