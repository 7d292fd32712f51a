/*
 * Handles load and click events for a draw ad that forbids sliding, keeping its state in
 * VideoDetailAdHelper's notScroll fields. Each load result clears notScrollDrawLoading and reports
 * to preloadTrack. The first loaded ad is stored on the holder when noSlide is set, otherwise in
 * the helper's notScrollDrawAd. A failure runs onNoSlideFail in noSlide mode and retries through
 * loadNotScrollDrawAd while drawLoadCount is below 2, and a success resets that count. Clicks at
 * or above the limit looked up with 18 post an AdStopTask onto the container.
 */
package app.player

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.jz.ad.IFeedAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.DrawFeedAdPreloadTrack
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper
import com.lib.common.util.SPUtils
import utils.logWarn

class NoSlideDrawAdListener(
    val preloadTrack: DrawFeedAdPreloadTrack,
    val adHelper: VideoDetailAdHelper,
    val noSlide: Boolean,
    val holder: VideoItem?,
    val onNoSlideFail: (() -> Unit)?,
    val container: FrameLayout?,
    val activity: Activity,
    val onShowCallback: (() -> Unit)?,
    val onClickCallback: (() -> Unit)?
) : IFeedAdListener.IFeedAdListenerAdapter() {

    override fun onAdClicked(v: View?, ad: AbstractAd<*>?, isClick: Boolean) {
        if (ad != null) {
            val clickCount = adHelper.getClickCallbackCount(ad)
            if (clickCount >= ConfigPresenter.getAdClickLimitCount(18) && container != null) {
                container.post(AdStopTask(adHelper, container, holder, onShowCallback, onNoSlideFail, ad))
            }
        }
        // Runs on every click, whether or not the stop task was posted and even when ad is null.
        onClickCallback?.invoke()
    }

    override fun onAdPolicyTagCallback(tag: String?) {
        SPUtils.putGlobal(tag, "gromore_user_policy_tag")
        SPUtils.putGlobal(System.currentTimeMillis(), "gromore_policy_tag_save_timestamp")
    }

    override fun onAdShow(ad: AbstractAd<*>?) {
        super.onAdShow(ad)
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        super.onAdShow(ad)
        onShowCallback?.invoke()
    }

    override fun onLoadFail() {
        super.onLoadFail()
        preloadTrack.reportFailed()
        adHelper.notScrollDrawLoading = false
        if (noSlide) {
            onNoSlideFail?.invoke()
        }
        // Counts 0 and 1 retry, and nothing in this listener increments the count.
        if (adHelper.drawLoadCount < 2) {
            adHelper.loadNotScrollDrawAd(container, activity, holder, false)
        }
    }

    override fun onLoadSuccess(list: MutableList<AbstractAd<*>>) {
        super.onLoadSuccess(list)
        preloadTrack.reportLoad()
        adHelper.notScrollDrawLoading = false
        adHelper.drawLoadCount = 0
        if (list.isNotEmpty()) {
            if (noSlide) {
                // Without a holder the ad is discarded, after the loading flag and the count were
                // already reset.
                val holder = holder ?: return
                holder.notScrollDrawAd = list[0]
                logWarn("\u52a0\u8f7d\u5230\u4e86\u7981\u6ed1draw\u5e7f\u544a:${holder.notScrollDrawAd}", "memory")
            } else {
                adHelper.notScrollDrawAd = list[0]
                logWarn("\u9884\u52a0\u8f7d\u5230\u4e86\u7981\u6ed1draw\u5e7f\u544a:${adHelper.notScrollDrawAd}", "memory")
            }
        }
    }
}
