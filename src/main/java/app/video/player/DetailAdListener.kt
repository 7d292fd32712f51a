/*
 * Connects feed-ad events for a detail-page ad to the host's callbacks. On a click, the helper's
 * click-callback count is compared with ConfigPresenter's limit for 12. If it reaches that limit
 * and a layout exists, an AdLoadRunnable is posted to the layout. When the show is confirmed, a
 * ShortVideoActivity2 host gets the ad's eCPM, and then onStart runs.
 */
package app.video.player

import android.view.View
import android.widget.FrameLayout
import com.jz.ad.IFeedAdListener
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper

class DetailAdListener(
    val helper: VideoDetailAdHelper,
    val onStart: (() -> Unit)?,
    val ad: AbstractAd<*>,
    val onEnd: (() -> Unit)?,
    val layout: FrameLayout?,
    val item: ListItem?,
    val onShow: (() -> Unit)?
) :
    IFeedAdListener.IFeedAdListenerAdapter() {
    /**
     * The check uses the ad passed to this callback, not the constructor's ad. A null ad skips the
     * check, but onEnd still runs after every click.
     */
    override fun onAdClicked(view: View?, ad: AbstractAd<*>?, isClickEvent: Boolean) {
        if (ad != null) {
            val it = layout
            val helper = helper
            val price = helper.getClickCallbackCount(ad)
            if (price >= ConfigPresenter.getAdClickLimitCount(12) && it != null) {
                // View.post queues the runnable on the layout's UI thread, so it runs after this
                // callback returns.
                it.post(
                    AdLoadRunnable(helper, it, item, onStart, onShow)
                )
            }
        }
        onEnd?.invoke()
    }

    override fun onAdShowCallback(p: AbstractAd<*>?) {
        super.onAdShowCallback(p)


        (helper.activity as? ShortVideoActivity2)?.let {
            // The eCPM comes from the constructor's ad, not from p. Hosts of any other type are
            // skipped, and onStart still runs.
            it.updateDrawEcpm(ad.getEcpm() * 1F)
        }
        onStart?.invoke()
    }
}
