/*
 * Used for ads shown outside the load that produced them. It forwards close, show and
 * granted-reward events to the caller's listener, and on show it clears the owning SceneLoader's
 * cached ad so that ad is not reused.
 */
package ad.loader

import com.jz.ad.IRewardAdListener
import com.jz.ad.core.model.AbstractAd

/**
 * 适配器：接入 SDK 监听并转发到外部监听
 */
internal class SceneAdListener(
    private val listener: RewardAdManager.RewardAdListener?,
    private val sceneLoader: RewardAdManager.SceneLoader
) : IRewardAdListener.RewardAdListenerAdapter() {
    override fun onAdClose(ad: AbstractAd<*>?) {
        super.onAdClose(ad)
        listener?.onAdClose()
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        super.onAdShowCallback(ad)
        listener?.onAdShowCallback(ad)
        sceneLoader.ad = null
    }

    override fun onRewardArrived(ad: AbstractAd<*>?, arrived: Boolean) {
        if (arrived) {
            listener?.onRewarded()
        }
    }
}
