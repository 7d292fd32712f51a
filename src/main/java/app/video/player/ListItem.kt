package app.video.player

import app.player.VideoItem
import com.ss.ttvideoengine.source.DirectUrlSource

/** The player-list page as the episode pages of the other player screen name it. */
class ListItem(source: DirectUrlSource?, coverUrl: String?, type: Int) : VideoItem(source, coverUrl, type) {
    fun isAd(): Boolean = isAdItem()

    /** The key under which this page's player is kept: its video id. */
    val playerKey: String? get() = source?.vid()

    /** The screen show mode under the name this page reads: 2 fills the screen. */
    val displayType: Int get() = screenShowMode
}
