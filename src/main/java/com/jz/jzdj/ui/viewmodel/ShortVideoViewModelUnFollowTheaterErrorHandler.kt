/*
 * Builds an error callback that writes "error" into the given LiveData, doing nothing when it is
 * null.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData

internal fun unFollowTheaterErrorHandler(liveData: MutableLiveData<String>?) =
    fun(_: Throwable) {
        liveData?.value = "error"
    }
