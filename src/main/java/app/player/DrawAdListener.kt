/*
 * Handles load and click events for a draw feed ad requested through VideoDetailAdHelper. Each
 * load result clears drawLoading and reports to preloadTrack. The first loaded ad goes to the
 * holder when noSlide is set, or to the helper's drawAd otherwise, where it may also advance
 * adRequestIndex. A failure runs onFailCallback in noSlide mode and may request again through
 * loadDrawAd. Clicks reaching the configured limit post an AdHideTask onto the container.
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
import kotlin.jvm.internal.Ref

class DrawAdListener(
    val preloadTrack: DrawFeedAdPreloadTrack,
    val adHelper: VideoDetailAdHelper,
    val noSlide: Boolean,
    val holder: VideoItem?,
    val retryCounter: Ref.IntRef,
    val onFailCallback: (() -> Unit)?,
    val container: FrameLayout?,
    val activity: Activity,
    val onShowCallback: (() -> Unit)?,
    val onClickCallback: (() -> Unit)?
) : IFeedAdListener.IFeedAdListenerAdapter() {

    override fun onAdClicked(v: View?, ad: AbstractAd<*>?, isClick: Boolean) {
        if (ad != null) {
            val clickCount = adHelper.getClickCallbackCount(ad)
            if (clickCount >= ConfigPresenter.getAdClickLimitCount(12) && container != null) {
                container.post(AdHideTask(adHelper, container, holder, onShowCallback, onFailCallback, ad))
            }
        }
        onClickCallback?.invoke()
    }

    /**
     * Saves the tag, and the current time in milliseconds, into global SPUtils storage under two
     * fixed keys.
     */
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
        adHelper.drawLoading = false
        if (noSlide) {
            onFailCallback?.invoke()
        }
        // Only counts 0 and 1 request again. This listener never raises the count, and
        // onLoadSuccess sets it back to 0.
        if (adHelper.normalDrawLoadCount < 2) {
            adHelper.loadDrawAd(container, activity, holder, false)
        }
    }

    override fun onLoadSuccess(list: MutableList<AbstractAd<*>>) {
        super.onLoadSuccess(list)
        preloadTrack.reportLoad()
        adHelper.drawLoading = false
        adHelper.normalDrawLoadCount = 0
        if (list.isNotEmpty()) {
            if (noSlide) {
                // Without a holder the ad is dropped, after the flag and count above were already
                // reset.
                val holder = holder ?: return
                // Logs the holder's previous drawAd, because this runs before the assignment
                // below.
                logWarn("\u52a0\u8f7ddraw\u5e7f\u544a:${holder.drawAd}", "memory")
                holder.drawAd = list[0]
                if (holder.adType == 2) {
                    list[0].updateReportParams("ext", "notscroll")
                }
            } else {
                adHelper.drawAd = list[0]
                logWarn("\u9884\u52a0\u8f7d\u5230\u4e86draw\u5e7f\u544a:${adHelper.drawAd}", "memory")
                // Advances by one only while it differs from retryCounter: index 3 with counter 5
                // becomes 4, while index 5 stays 5.
                if (adHelper.adRequestIndex != retryCounter.element) {
                    val index = adHelper.adRequestIndex
                    adHelper.adRequestIndex = index + 1
                }
            }
        }
    }
}
