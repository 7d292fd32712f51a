/*
 * Forwards feed-ad events for an ad shown in container to VideoDetailAdHelper and the caller's
 * lambdas. A click whose count reaches the configured limit posts an AdContainerHideTask that
 * carries all three callbacks. Showing stores the ad as the helper's shownBottomAd, reports its
 * ecpm and allowed duration, and may add coupon info. Closing only runs onCloseCallback.
 */
package app.player

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.jz.ad.IFeedAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper

class CouponAdListener(
    val container: ViewGroup,
    val adHelper: VideoDetailAdHelper,
    val onCloseCallback: (() -> Unit)?,
    val onClickCallback: (() -> Unit)?,
    val onEcpmCallback: ((Int, Long) -> Unit)?
) : IFeedAdListener.IFeedAdListenerAdapter() {

    override fun onAdClicked(v: View?, ad: AbstractAd<*>?, isClick: Boolean) {
        if (ad != null) {
            val clickCount = adHelper.getClickCallbackCount(ad)
            // The task is posted when the count returned for this ad is at or above the limit
            // looked up with 13. For example, with a limit of 3, a count of 3 or more posts it. A
            // null ad posts nothing, and this listener never calls onClickCallback itself.
            if (clickCount >= ConfigPresenter.getAdClickLimitCount(13)) {
                container.post(AdContainerHideTask(container, adHelper, onCloseCallback, onClickCallback, onEcpmCallback))
            }
        }
    }

    override fun onAdClose(ad: AbstractAd<*>?) {
        super.onAdClose(ad)
        onCloseCallback?.invoke()
    }

    override fun onAdShow(ad: AbstractAd<*>?) {
        super.onAdShow(ad)
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        super.onAdShowCallback(ad)
        adHelper.shownBottomAd = ad
        // A null ad reports ecpm 0 and duration 0L.
        onEcpmCallback?.invoke(ad?.ecpm ?: 0, ad?.allowShowDuration ?: 0L)
        // Coupon info is added only when the "coupon_on" group resolves to "B"; "M" is the default
        // handed to getGroup.
        if (TextUtils.equals("B", ABTestPresenter.getGroup("coupon_on", "M"))) {
            adHelper.showCouponInfo(container, ad)
        }
    }
}
