package com.jz.jzdj.ui.activity

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.ui.dialog.member.activities.MemberExperienceDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// Suspends until the member experience dialog is closed, or returns at once when it is not to be shown
suspend fun SchemePageVipRechargeActivity.showMemberExperienceDialog() {
    // The caller stays suspended until this continuation resumes, so every early return below must
    // resume it first.
    suspendCancellableCoroutine<Unit> { continuation ->
        lifecycleScope.launch {
            val result = viewModel.shouldShowMemberExperienceDialog()
            // A failed lookup counts as "do not show" and lets the caller continue.
            if (!result.isSuccess) {
                continuation.resume(Unit)
                return@launch
            }
            val bean = result.getOrNull()

            // Only a non-null bean with vipRecommendType 1 and hasPop true reaches the dialog.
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
            // The countdown needs both an origin product and a positive duration.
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
                // The listener gets the continuation so that closing the dialog can resume the
                // caller.
                this.dismissListener = MemberExperienceDismissListener(this@showMemberExperienceDialog, continuation)
                show(supportFragmentManager, "MemberExperienceDialog")
            }
        }
    }
}
