package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.Resource
import errors.errorMessage

fun MainViewModel.onDeliveryUserDialogError(throwable: Throwable) {
    // Failure is stored with code -1 and the throwable's message.
    _deliveryUserDialog.value = Resource.fail(-1, throwable.errorMessage())
}
