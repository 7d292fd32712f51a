package com.jz.jzdj.ui.activity

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Closing the member-experience dialog: without a purchase ([result] not true) the page reads the
 * VIP state and goods again; either way the waiting caller goes on.
 */
class MemberExperienceDismissListener(
    private val activity: SchemePageVipRechargeActivity,
    private val continuation: CancellableContinuation<Unit>,
) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        if (result != true) {
            activity.viewModel.getVipStatus()
            activity.viewModel.getVipGoods("vip")
        }
        if (continuation.isActive) continuation.resume(Unit)
    }
}
