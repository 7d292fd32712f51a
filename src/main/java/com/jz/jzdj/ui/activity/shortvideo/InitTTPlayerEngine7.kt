/*
 * An empty five-argument player callback for ShortVideoActivity2; invoking it reads none of its
 * arguments and changes no state.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.ss.ttvideoengine.TTVideoEngine
import app.player.VideoItem

internal class InitTTPlayerEngine7(private val activity: ShortVideoActivity2) :
    Function5<TTVideoEngine, VideoItem?, Int, Int, Int, Unit> {
    override fun invoke(
        engine: TTVideoEngine,
        videoItem: VideoItem?,
        error: Int,
        code: Int,
        playUrl: Int
    ) {
        // No handling needed for this callback.
    }
}
