/*
 * On any failure of the sign-pay check, clears WxPayManager's pending order id.
 */
package com.jz.jzdj.ui.viewmodel

import pay.WxPayManager

internal object CheckWxSignStatusError : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        WxPayManager.instance.pendingOrderId = ""
    }
}
