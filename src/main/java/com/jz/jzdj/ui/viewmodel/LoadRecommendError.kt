/*
 * Publishes a recommendation failure to recommendLiveData as Resource.fail, passing -1 and an
 * ErrorMessage built from the throwable.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.Resource
import app.log2.ErrorMessage

class LoadRecommendError(
    private val model: TheaterDetailViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        model.recommendLiveData.value = Resource.fail(-1, ErrorMessage.fromThrowable(throwable))
    }
}
