/*
 * Stores a failed Resource, code -1 plus the throwable's message, in deliveryUserDialog.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.Resource
import app.log2.errorMessage

fun MainViewModel.onDeliveryUserDialogError(throwable: Throwable) {
    deliveryUserDialog.value = Resource.fail(-1, throwable.errorMessage())
}
