package app.ad.draw

import android.widget.FrameLayout
import app.player.VideoItem
import com.jz.ad.core.model.AbstractAd

/**
 * Posted when a draw ad's clicks reach the configured limit: shows the next ad (or loads one) in
 * the same layout, then stops the clicked ad's video. A failure to stop it is ignored.
 */
class DrawAdClickRunnable(
    private val controller: DrawAdManager,
    private val layout: FrameLayout?,
    private val state: VideoItem?,
    private val onShowCallback: (() -> Unit)?,
    private val onClickCallback: (() -> Unit)?,
    private val ad: AbstractAd<*>,
) : Runnable {
    override fun run() {
        DrawAdManager.showOrLoadAd(controller, layout, state, onShowCallback, onClickCallback)
        try {
            ad.onStopVideo()
        } catch (ignored: Throwable) {
        }
    }
}
