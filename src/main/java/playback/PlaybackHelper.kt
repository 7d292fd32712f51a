package playback

import android.content.Context
import com.ss.ttvideoengine.TTVideoEngine

/**
 * Frees the player the engine strategy pre-rendered for a video, used for the pages next to the
 * one on screen when the list is left.
 */
object PlaybackHelper {
    @JvmStatic
    fun releasePlayer(context: Context, vid: String?) {
        if (vid.isNullOrEmpty()) return
        TTVideoEngine.removePreRenderEngine(vid)?.releaseAsync()
    }
}
