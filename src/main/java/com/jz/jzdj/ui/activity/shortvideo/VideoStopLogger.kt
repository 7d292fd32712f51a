/*
 * Logs each stop with the item's tag and its max and current progress under the player log tag,
 * without changing any state.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.ss.ttvideoengine.TTVideoEngine
import app.video.player.ListItem
import utils.Logger

/**
 * 视频停止监听器（用于日志记录）
 */
object VideoStopLogger : Function5<TTVideoEngine, ListItem?, Int, Int, Int, Unit> {
    override fun invoke(
        engine: TTVideoEngine,
        item: ListItem?,
        p2: Int,
        max: Int,
        min: Int
    ) {
        Logger.d("视频发生了停止${item?.itemTag()}，max progress $max curProgress$min", "TTVideoEngineMyLog")
    }
}
