package com.jz.jzdj.ui.activity.young

import utils.logWarn
import app.player.VideoItem
import com.ss.ttvideoengine.TTVideoEngine

/**
 * 视频暂停回调
 */
val PlayerPauseCallback = { _: TTVideoEngine, item: VideoItem?, _: Int, maxProgress: Int, curProgress: Int ->
    logWarn("视频发生了暂停${item?.itemTag()}，max progress $maxProgress curProgress$curProgress", "TTVideoEngineMyLog")
}
