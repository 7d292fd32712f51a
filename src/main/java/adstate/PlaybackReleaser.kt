package adstate

import com.jz.jzdj.app.player.barrage.BarragePlayController

/**
 * Run when the drama player page closes: the shared barrage player is paused, released and
 * dropped, so the next page builds a fresh one.
 */
object PlaybackReleaser {
    @JvmStatic
    fun release() {
        BarragePlayController.danmakuPlayer?.let {
            it.pause()
            it.release()
        }
        BarragePlayController.danmakuPlayer = null
    }
}
