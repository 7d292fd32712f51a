/*
 * Connects feed-ad events for a recommend-page bottom ad to the host's callbacks. A click whose
 * click-callback count reaches ConfigPresenter's limit for 13 posts an AdContainerDelayRunnable to
 * the container. A close forwards to onClose. A confirmed show records the ad as the helper's
 * shownBottomAd, passes its eCPM and allowed show duration to onShown, and shows coupon info for
 * A/B group "B".
 */
package app.video.player

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.jz.ad.IFeedAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper

class RecommendAdListener(
    val container: ViewGroup,
    val helper: VideoDetailAdHelper,
    val onClose: (() -> Unit)?,
    val onClick: (() -> Unit)?,
    val onShown: ((adEcpm: Int, allowShowDuration: Long) -> Unit)?
) : IFeedAdListener.IFeedAdListenerAdapter() {

    override fun onAdClicked(view: View?, ad: AbstractAd<*>?, isClickEvent: Boolean) {
        if (ad != null) {
            val helper = helper
            val container = container
            val price = helper.getClickCallbackCount(ad)
            // Unlike the detail listeners, no callback runs after the click itself; only the
            // posted runnable receives them.
            if (price >= ConfigPresenter.getAdClickLimitCount(13)) {
                container.post(
                    AdContainerDelayRunnable(container, helper, onClose, onClick, onShown)
                )
            }
        }
    }

    override fun onAdClose(p0: AbstractAd<*>?) {
        super.onAdClose(p0)
        onClose?.invoke()
    }

    override fun onAdShow(p0: AbstractAd<*>?) {
        super.onAdShow(p0)
    }

    override fun onAdShowCallback(p: AbstractAd<*>?) {
        super.onAdShowCallback(p)
        helper.shownBottomAd = p


        // A null ad reports eCPM 0 and duration 0L.
        onShown?.invoke(
            p?.getEcpm() ?: 0,
            p?.getAllowShowDuration() ?: 0L
        )
        // The coupon info is shown only when group "B" is returned for "coupon_on"; "M" is passed
        // as the fallback.
        if (TextUtils.equals("B", ABTestPresenter.getGroup("coupon_on", "M"))) {
            helper.showCouponInfo(container, p)
        }
    }
}
