/*
 * Error callback that replaces the view model's account text with a message built from any thrown
 * failure.
 */
package com.jz.jzdj.ui.viewmodel

import app.log2.ErrorMessage

class AccountDetailErrorHandler(
    private val viewModel: ShortVideoViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.accountText.value = ErrorMessage.of(p1)
    }
}
