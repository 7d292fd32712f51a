/*
 * Runs the follow-up steps once a page is switched to and played: the two given actions, a barrage
 * load, attaching the player to this holder's container, then the VIP and member-expiry prompts
 * and the bottom ad visibility.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import kotlin.jvm.internal.Ref

internal class ChangePageAndPlayCallback(
    val first: () -> Unit,
    val second: () -> Unit,
    val activity: ShortVideoActivity2,
    val index: Ref.IntRef,
    val binding: HolderPlayVideoDetailV2Binding,
) : () -> Unit {
    override fun invoke() {
        first.invoke()
        second.invoke()
        // Resetting lastNotifiedIndex to -1 means each match loads the barrage only once.
        if (activity.lastNotifiedIndex == index.element) {
            activity.lastNotifiedIndex = -1
            activity.loadBarrage(index.element)
        }
        ShortVideoActivity2.attachPlayerToLayout(activity, binding.clContainer)
        activity.checkShouldShowVipCouponDialog()
        // The expiry check waits until the activity is resumed; otherwise the upgrade prompt is
        // checked instead.
        if (activity.memberExpireDialog != null && !activity.hasPendingLoad) {
            activity.lifecycleScope.launchWhenResumed {
                activity.checkShouldShowMemeberExpireDialog()
            }
        } else {
            activity.checkVipUpgradePrompt()
        }
        activity.updateBottomAdVisibility()
    }
}
