package app.ad.draw

import android.widget.FrameLayout
import app.player.VideoItem

/**
 * Posted when a shown draw ad's clicks reach the configured limit: shows the next ad (or loads
 * one) in the same layout. The clicked ad keeps playing.
 */
class DrawFeedAdClickRunnable(
    private val controller: DrawAdManager,
    private val layout: FrameLayout?,
    private val state: VideoItem?,
    private val onShowCallback: (() -> Unit)?,
    private val onClickCallback: (() -> Unit)?,
) : Runnable {
    override fun run() {
        DrawAdManager.showOrLoadAd(controller, layout, state, onShowCallback, onClickCallback)
    }
}
