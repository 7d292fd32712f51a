/*
 * Asks the view model whether the member experience dialog should appear and, if so, shows it with
 * a price and an optional countdown. A coroutine continuation is resumed once the dialog is done
 * or skipped. NewVipRechargeActivity gets the continuation from its caller, while
 * SchemePageVipRechargeActivity creates one and runs the check in a lifecycle-scope coroutine.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.ui.dialog.member.activities.MemberExperienceDialog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun NewVipRechargeActivity.showMemberExperienceDialog(cont: CancellableContinuation<Unit>) {
    val dialogBean = viewModel.shouldShowMemberExperienceDialog().getOrNull()
    // The dialog is shown only when the recommend type is 1 and hasPop is true. A failed request
    // gives null and goes to the else branch, which resumes at once.
    if (dialogBean?.vipRecommendType == 1 && dialogBean.hasPop == true) {
        val hasOriginPrice = dialogBean.goodsItem?.originProduct != null && dialogBean.priceOffDurationSeconds > 0
        // The field is turned into milliseconds and server time is subtracted: 2000 against a
        // server time of 1,500,000 ms leaves 500,000 ms.
        val vipCountdown = dialogBean.priceOffDurationSeconds * 1000 - ServerTimePresent.getServerTime()
        val vipPrice = dialogBean.goodsItem?.price ?: ""
        val instance = MemberExperienceDialog.Factory.newInstance(
            hasCountDown = hasOriginPrice,
            countDown = vipCountdown,
            vipPrice = vipPrice,
            userGroup = userGroup,
            darpuRange = darpuRange
        ).apply {
            dismissListener = {
                if (it != true) {
                    viewModel.getVipStatus()
                    viewModel.getVipGoods("vip")
                }
                cont.resume(Unit)
            }
        }
        instance.show(supportFragmentManager, "MemberExperienceDialog")
    } else {
        cont.resume(Unit)
    }
}

// Suspends until the member experience dialog is closed, or returns at once when it is not to be shown
suspend fun SchemePageVipRechargeActivity.showMemberExperienceDialog() {
    suspendCancellableCoroutine<Unit> { continuation ->
        lifecycleScope.launch {
            val result = viewModel.shouldShowMemberExperienceDialog()
            // Each early return resumes the continuation, so the caller is not left suspended when
            // no dialog is shown.
            if (!result.isSuccess) {
                continuation.resume(Unit)
                return@launch
            }
            val bean = result.getOrNull()

            if (bean == null || bean.vipRecommendType != 1) {
                continuation.resume(Unit)
                return@launch
            }
            if (bean.hasPop != true) {
                continuation.resume(Unit)
                return@launch
            }
            val hasRegularGoods = bean.goodsItem?.originProduct != null
            val hasCountdown = bean.priceOffDurationSeconds > 0
            // The countdown is shown only when there is an original product and the duration is
            // positive, but the remaining time is computed either way.
            val showCountdown = hasRegularGoods && hasCountdown
            val countdownEndTime = bean.priceOffDurationSeconds * 1000
            val serverTime = ServerTimePresent.getServerTime()
            val countdownLeftTimeMs = countdownEndTime - serverTime
            MemberExperienceDialog.Factory.newInstance(
                showCountdown,
                countdownLeftTimeMs,
                bean.goodsItem?.price ?: "",
                userGroup,
                darpuRange
            ).run {
                this.dismissListener = MemberExperienceDismissListener(this@showMemberExperienceDialog, continuation)
                show(supportFragmentManager, "MemberExperienceDialog")
            }
        }
    }
}
