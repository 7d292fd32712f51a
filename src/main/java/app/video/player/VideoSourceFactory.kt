package app.video.player

import app.player.VideoPlayHelper
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.source.DirectUrlSource
import com.ss.ttvideoengine.strategy.source.StrategySource

/** The source helpers under the names the other player screen calls them by. */
object VideoSourceFactory {
    @JvmStatic
    fun create(parentId: Int, theaterId: Int, url: String, num: Int, expiry: Long): DirectUrlSource =
        VideoPlayHelper.createDirectSource(parentId, theaterId, url, num, expiry)

    fun createSource(parentId: Int, theaterId: Int, url: String, num: Int, expiry: Long): DirectUrlSource =
        create(parentId, theaterId, url, num, expiry)

    /** A source that can still be played from where it stopped: present and not expired. */
    fun isStrategySource(source: StrategySource?): Boolean =
        source != null && !VideoPlayHelper.isSourceExpired(source)

    fun expireTime(source: StrategySource?): Long = VideoPlayHelper.getSourceTag(source)

    /** A released neighbour's source is no longer preloaded. */
    fun releaseSource(source: DirectUrlSource) = TTVideoEngine.cancelPreloadTask(source.vid())

    fun log(message: String) = VideoPlayHelper.logMessage(message)

    val sourceType: Int get() = VideoPlayHelper.h265Support
}
