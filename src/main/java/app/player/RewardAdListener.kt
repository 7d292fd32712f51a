/*
 * Tracks one rewarded ad. The show callback stores its ecpm and onRewardEarned sets rewarded; on
 * close the ecpm goes to getAdTime if rewarded, otherwise a toast shows and ad-free watching
 * resumes.
 */
package app.player

import ad.loader.RewardAdManager2
import adfree.AdFreeWatchManager
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.ext.showToast

class RewardAdListener(
    val activity: ShortVideoActivity2,
) : RewardAdManager2.RewardAdCallback {

    var rewarded = false
    /**
     * Stays 0 if the show callback gets a null ad, and getAdTime then receives 0.
     */
    var ecpm = 0

    override fun onLoadSuccess() {}
    override fun onRewardEarned() {
        rewarded = true
    }

    override fun onAdClose() {
        if (!rewarded) {
            showToast("广告未观看完成，奖励无法下发")
            AdFreeWatchManager.resume2()
        } else {
            activity.viewModel.getAdTime(ecpm)
        }
    }

    override fun onAdShowCallback(adInfo: AbstractAd<*>?) {
        adInfo?.let { ecpm = it.ecpm }
    }

    override fun onLoadFail() {
        AdFreeWatchManager.resume2()
    }
}
