/*
 * Publishes a booking failure to bookLiveData as Resource.fail, passing -1 and an ErrorMessage
 * built from the throwable.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.Resource
import app.log2.ErrorMessage

class DoBookError(
    private val model: TheaterDetailViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        model.bookLiveData.value = Resource.fail(-1, ErrorMessage.fromThrowable(throwable))
    }
}
