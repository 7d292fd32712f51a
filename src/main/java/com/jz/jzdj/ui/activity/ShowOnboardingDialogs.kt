package com.jz.jzdj.ui.activity

private suspend fun NewVipRechargeActivity.showOnboardingDialogs() {
    // Runs only once awaitMemberExperienceDialog has returned, keeping the two dialogs in order.
    awaitMemberExperienceDialog()
    showPresenterDialog()
}
