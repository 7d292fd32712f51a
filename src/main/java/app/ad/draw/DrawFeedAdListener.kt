/*
 * Receives the ad library's load, click, policy-tag and show events for one draw-feed load request
 * and writes their results back into the owning manager. A successful load either binds the ad to
 * the video item or stores it in the manager's cache. A failure clears the loading flag and may
 * start one background retry.
 */
package app.ad.draw

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.player.VideoItem
import com.jz.ad.IFeedAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.DrawFeedAdPreloadTrack
import com.lib.common.util.SPUtils

/**
 * 信息流广告监听器适配器
 */
class DrawFeedAdListener(
    private val track: DrawFeedAdPreloadTrack,
    private val controller: DrawAdManager,
    private val preload: Boolean,
    private val state: VideoItem?,
    private val onFailCallback: (() -> Unit)?,
    private val layout: FrameLayout?,
    private val activity: Activity?,
    private val onShowCallback: (() -> Unit)?,
    private val onClickCallback: (() -> Unit)?
) : IFeedAdListener.IFeedAdListenerAdapter() {

    /**
     * Failure callbacks run only for load-and-show requests. The retry is always a background
     * load, so it refills the cache and does not show.
     */
    override fun onLoadFail() {
        track.reportFailed()
        super.onLoadFail()
        controller.loading = false
        if (preload) {
            onFailCallback?.invoke()
        }
        if (controller.retryCount < 2) {
            DrawAdManager.loadAd(controller, layout, activity, state, false)
        }
    }

    /**
     * Only the first ad in the list is used. An empty list still clears the loading flag and
     * resets the retry count.
     */
    override fun onLoadSuccess(ads: List<AbstractAd<*>>) {
        super.onLoadSuccess(ads)
        track.reportLoad()
        controller.loading = false
        controller.retryCount = 0
        if (ads.isNotEmpty()) {
            if (preload) {
                state?.let {
                    it.ad = ads[0]
                }
            } else {
                controller.cachedAd = ads[0]
            }
        }
    }

    /**
     * When the ad's internal click count reaches the configured limit (default 11), a follow-up
     * task is posted to the layout. The click callback runs either way.
     */
    override fun onAdClicked(adView: View?, ad: AbstractAd<*>?, isDownload: Boolean) {
        if (ad != null) {
            val count = DrawAdManager.getClickCallbackCount(controller, ad)
            val limit = ConfigPresenter.getAdClickLimitCount(11)
            if (count >= limit && layout != null) {
                // 点击回调次数达到上限时，向布局投递处理任务
                layout.post(DrawAdClickRunnable(controller, layout, state, onShowCallback, onFailCallback, ad))
            }

        }
        onClickCallback?.invoke()
    }

    /**
     * Stores the tag together with the current time, which the interceptor later uses to decide
     * whether the extra load is needed today.
     */
    override fun onAdPolicyTagCallback(policyTag: String?) {
        SPUtils.putGlobal(policyTag, "gromore_user_policy_tag")
        SPUtils.putGlobal(System.currentTimeMillis(), "gromore_policy_tag_save_timestamp")
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        super.onAdShow(ad)

        onShowCallback?.invoke()
    }
}
