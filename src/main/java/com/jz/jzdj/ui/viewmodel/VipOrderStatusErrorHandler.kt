/*
 * Error callback that converts a throwable to an ErrorMessage and stores it in orderMessage.
 */
package com.jz.jzdj.ui.viewmodel

import app.log2.ErrorMessage

internal class VipOrderStatusErrorHandler(private val viewModel: ShortVideoViewModel) :
    Function1<Throwable, Unit?> {
    override fun invoke(e: Throwable) {
        viewModel.orderMessage.setValue(ErrorMessage.fromThrowable(e))
    }
}
