package listeners

import com.jz.jzdj.ui.fragment.AllFragment
import com.ss.ttvideoengine.TTVideoEngine

/** Header player events: the seek bar follows duration and position; a finished video starts over. */
class VideoEngineCallback(val fragment: AllFragment) : com.ss.ttvideoengine.VideoEngineCallback {
    override fun onPrepared(engine: TTVideoEngine) {
        fragment.isReady = true
        fragment.playBinding?.seekBar?.max = engine.duration
    }

    override fun onCurrentPlaybackTimeUpdate(engine: TTVideoEngine, currentPlaybackTime: Int) {
        fragment.playBinding?.seekBar?.progress = currentPlaybackTime
    }

    override fun onCompletion(engine: TTVideoEngine) {
        engine.play()
    }
}
