/*
 * Listens on a shown draw ad. Clicks whose count reaches the limit looked up with 12 post an
 * AdHideNoStopTask to the container, carrying onShowCallback and onPostClickCallback, and
 * onClickCallback runs on every click. Showing reports the constructor ad's ecpm to a
 * ShortVideoActivity2 host, then runs onShowCallback.
 */
package app.player

import android.view.View
import android.widget.FrameLayout
import com.jz.ad.IFeedAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper

class VideoDetailAdShowListenerAlt(
    val adHelper: VideoDetailAdHelper,
    val onShowCallback: (() -> Unit)?,
    val ad: AbstractAd<*>,
    val onClickCallback: (() -> Unit)?,
    val container: FrameLayout?,
    val holder: VideoItem?,
    val onPostClickCallback: (() -> Unit)?
) : IFeedAdListener.IFeedAdListenerAdapter() {

    override fun onAdClicked(v: View?, ad: AbstractAd<*>?, isClick: Boolean) {
        if (ad != null) {
            val clickCount = adHelper.getClickCallbackCount(ad)
            // A null container skips the task, but the click callback below still fires.
            if (clickCount >= ConfigPresenter.getAdClickLimitCount(12) && container != null) {
                container.post(AdHideNoStopTask(adHelper, container, holder, onShowCallback, onPostClickCallback))
            }
        }
        onClickCallback?.invoke()
    }

    override fun onAdShowCallback(ad: AbstractAd<*>?) {
        super.onAdShowCallback(ad)
        val activity = adHelper.activity
        if (activity is ShortVideoActivity2) {
            activity.updateDrawEcpm(this.ad.ecpm.toFloat())
        }
        onShowCallback?.invoke()
    }
}
