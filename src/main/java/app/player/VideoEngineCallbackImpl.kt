/*
 * On prepare, forces a frame draw only when some holder of playerEngine owns this exact engine
 * instance and is already marked prepared.
 */
package app.player

import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback

class VideoEngineCallbackImpl(val playerEngine: PlayerEngine) : VideoEngineCallback {
    override fun onPrepared(engine: TTVideoEngine) {
        super.onPrepared(engine)
        if (playerEngine.holders.any { it.engine === engine && it.prepared }) {
            engine.forceDraw()
        }
    }
}
