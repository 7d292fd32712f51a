/*
 * Handles show and click events for an ad that has already been displayed from the manager's
 * cache. Each show posts work onto the hosting layout. Clicks are checked against the configured
 * click limit, and the caller's callbacks are forwarded.
 */
package app.ad.draw

import android.view.View
import android.widget.FrameLayout
import app.player.VideoItem
import com.jz.ad.IFeedAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.config.ConfigPresenter

class DrawFeedAdViewListener(
    private val layout: FrameLayout?,
    private val state: VideoItem?,
    private val onShowCallback: (() -> Unit)?,
    private val onPostClickCallback: (() -> Unit)?,
    private val controller: DrawAdManager,
    private val onClickCallback: (() -> Unit)?
) : IFeedAdListener.IFeedAdListenerAdapter() {
    /**
     * The posted task runs later on the layout's message queue and receives the ad, the layout and
     * the video item.
     */
    override fun onAdShow(ad: AbstractAd<*>?) {
        super.onAdShow(ad)
        if (layout != null) {
            layout.post(androidx.room.e(1, ad, layout, state))
        }
    }

    /**
     * Reaching the click limit (default 11) posts a runnable built from the manager, layout and
     * callbacks. The post-click callback always runs.
     */
    override fun onAdClicked(adView: View?, ad: AbstractAd<*>?, isDownload: Boolean) {
        if (ad != null) {
            val count = DrawAdManager.getClickCallbackCount(controller, ad)
            val limit = ConfigPresenter.getAdClickLimitCount(11)
            if (count >= limit && layout != null) {
                // 点击回调次数达到上限时，向布局投递处理任务
                layout.post(
                    DrawFeedAdClickRunnable(
                        controller,
                        layout,
                        state,
                        onShowCallback,
                        onClickCallback
                    )
                )
            }
        }
        onPostClickCallback?.invoke()
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        super.onAdShow(ad)
        onShowCallback?.invoke()
    }
}
