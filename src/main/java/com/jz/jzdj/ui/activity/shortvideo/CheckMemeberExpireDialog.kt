/*
 * Shows the stored member-expiry dialog if one exists, wiring its click to start the open-VIP
 * timer and its dismissal to clear the visibility flag and check the VIP upgrade prompt.
 */
package com.jz.jzdj.ui.activity.shortvideo

internal fun ShortVideoActivity2.checkShouldShowMemeberExpireDialog() {
    if (memberExpireDialog?.let { dialog ->
            dialog.clickCallback = {
                lastPosition = 5
                startOpenVipClickTimer()
            }
            dialog.dismissCallback3 = {
                isDialogVisible = false
                checkVipUpgradePrompt()
            }
            dialog.show(supportFragmentManager, "MemberExpireDialog")
            hasPendingLoad = true
            isDialogVisible = true
        } == null) {
        // Without a dialog, both flags are still set to true.
        hasPendingLoad = true
        isDialogVisible = true

    }
}
