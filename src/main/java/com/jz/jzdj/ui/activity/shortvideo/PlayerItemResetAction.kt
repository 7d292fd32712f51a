/*
 * A player callback that calls reset() on the given VideoItem, ignoring the engine and the three
 * Int arguments; a null item is skipped.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.ss.ttvideoengine.TTVideoEngine
import app.player.VideoItem

internal class PlayerItemResetAction(private val activity: ShortVideoActivity2) :
    Function5<TTVideoEngine, VideoItem?, Int, Int, Int, Unit> {
    override fun invoke(
        engine: TTVideoEngine,
        vo: VideoItem?,
        error: Int,
        code: Int,
        info: Int
    ) {
        vo?.let {
            it.reset()
        }
    }
}
