/*
 * Connects RewardAdManager's listener callbacks to a RewardAdController's state. A reward sets the
 * controller's rewarded flag. A later close consumes that flag and fires onRewardedClose. Each
 * shown ad passes its ecpm to RewardAdController.reportEcpm, and a load failure is forwarded to
 * onLoadFailed.
 */
package ad.loader

import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.presenter.ActiveReportPresent

/**
 * 控制器侧的激励广告监听器：监听加载/激励/关闭/展示回调，
 * 负责实时上报并在关闭时触发控制器回调。
 */
class ControllerRewardListener internal constructor(
    private val controller: RewardAdController
) : RewardAdManager.RewardAdListener {

    override fun onLoaded() {
    }

    override fun onRewarded() {
        controller.rewarded = true
        ActiveReportPresent.instance.finishWatchVideoAd()
    }

    override fun onAdClose() {
        // The flag is cleared before the callback runs, so a repeated close does not fire
        // onRewardedClose a second time.
        if (controller.rewarded) {
            controller.rewarded = false
            controller.onRewardedClose?.invoke()
        }
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        ad?.let {
            RewardAdController.reportEcpm(controller, it.ecpm.toString())
            ActiveReportPresent.instance.exposeVideoAd()
        }
    }

    override fun onLoadFail() {
        controller.onLoadFailed?.invoke()
    }
}
