/*
 * Forwards a shown reward ad's close, reward and show events to an optional callback, reporting a
 * reward only when arrived is true, and clears the slot's cached ad once the ad shows.
 */
package ad.loader

import com.jz.ad.IRewardAdListener
import com.jz.ad.core.model.AbstractAd

class RewardAdShowListener(
    private val callback: RewardAdManager2.RewardAdCallback?,
    private val slot: RewardAdManager2.RewardAdSlot,
) : IRewardAdListener.RewardAdListenerAdapter() {
    override fun onAdClose(ad: AbstractAd<*>?) {
        super.onAdClose(ad)
        callback?.onAdClose()
    }

    override fun onRewardArrived(ad: AbstractAd<*>?, arrived: Boolean) {
        if (arrived) {
            callback?.onRewardEarned()
        }
    }
    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        super.onAdShowCallback(ad)
        callback?.onAdShowCallback(ad)
        slot.ad = null
    }
}
