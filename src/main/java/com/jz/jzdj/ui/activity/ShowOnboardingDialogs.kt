package com.jz.jzdj.ui.activity

private suspend fun NewVipRechargeActivity.showOnboardingDialogs() {
    // Runs only once showMemberExperienceDialog has returned, keeping the two dialogs in order.
    showMemberExperienceDialog()
    showPresenterDialog()
}
