package adreward

import ad.loader.RewardAdManager2
import adfree.AdFreeWatchManager
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.ui.dialog.AdRewardDialog

/**
 * Reward-ad callback of [AdRewardDialog]: an earned reward adds the dialog's offered ad-free
 * time ("max_reward_duration", in seconds); closing the ad closes the dialog.
 */
class AdRewardCallback(private val dialog: AdRewardDialog) : RewardAdManager2.RewardAdCallback {

    override fun onLoadSuccess() {}

    override fun onLoadFail() {}

    override fun onRewardEarned() {
        val seconds = dialog.arguments?.getInt("max_reward_duration", AdRewardDialog.DEFAULT_VALUE)
            ?: AdRewardDialog.DEFAULT_VALUE
        AdFreeWatchManager.addTime2(seconds)
    }

    override fun onAdClose() {
        dialog.dismiss()
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {}
}
