/*
 * Shows MeFragment's start-up dialogs one after another. The teenager dialog comes first, then the
 * VIP merged tip if User says it is due, and then the operation config request with 5 and null.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.OperationConfigPresent
import com.jz.jzdj.app.vip.VipMergedDialog
import com.lib.base_module.User
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun MeFragment.sequentialDialog() {
    showTeenagerDialog()
    // Suspends until VipMergedCallback resumes it when the dialog is dismissed, or resumes at once
    // when no dialog is shown.
    suspendCancellableCoroutine<Unit> { cont ->
        if (User.shouldShowVipMergedTip()) {
            val dialog = VipMergedDialog().apply {
                dismissCallback = VipMergedCallback(cont)
            }
            // Showing a DialogFragment after state is saved would throw, so the tip is skipped and
            // the chain continues right away.
            if (!childFragmentManager.isStateSaved) {
                dialog.show(childFragmentManager, "vip_merged_dialog")
            } else {
                cont.resume(Unit)
            }
        } else {
            cont.resume(Unit)
        }
    }
    // fails early when the fragment is no longer attached
    requireContext()
    OperationConfigPresent.requestOperationConfig(childFragmentManager, 5, null)
}
