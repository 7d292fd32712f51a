/*
 * Bridges a dialog's result callback to a suspended coroutine by resuming it after the result is
 * handled.
 */
package com.jz.jzdj.ui.activity

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** 体验会员弹窗完成后继续剩余页面流程。 */
internal class MemberExperienceCallback(
    private val activity: SchemePageVipRechargeActivity,
    private val continuation: CancellableContinuation<Unit>
) : Function1<Boolean?, Unit> {
    override fun invoke(isReceive: Boolean?) {
        // A null or false result refreshes the VIP status and the goods of type vip first.
        if (isReceive != true) {
            activity.viewModel.getVipStatus()
            activity.viewModel.getVipGoods("vip")
        }
        continuation.resume(Unit)
    }
}
