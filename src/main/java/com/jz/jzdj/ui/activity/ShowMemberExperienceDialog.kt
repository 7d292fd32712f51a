package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.ui.dialog.member.activities.MemberExperienceDialog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun NewVipRechargeActivity.showMemberExperienceDialog(cont: CancellableContinuation<Unit>) {
    val dialogBean = viewModel.shouldShowMemberExperienceDialog().getOrNull()
    // Any other result, including a failed request (null), resumes at once so the waiting caller
    // never hangs.
    if (dialogBean?.vipRecommendType == 1 && dialogBean.hasPop == true) {
        val hasOriginPrice = dialogBean.goodsItem?.originProduct != null && dialogBean.priceOffDurationSeconds > 0
        // Example: 1000 seconds gives 1,000,000 ms, minus the current server time.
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
