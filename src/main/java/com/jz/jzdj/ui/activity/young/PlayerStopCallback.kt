package com.jz.jzdj.ui.activity.young

import utils.logWarn
import app.player.VideoItem
import com.ss.ttvideoengine.TTVideoEngine

/**
 * 视频停止回调
 */
val PlayerStopCallback = { _: TTVideoEngine, item: VideoItem?, _: Int, maxProgress: Int, curProgress: Int ->
    logWarn(
        "视频发生了停止" + item?.itemTag() + "，max progress $maxProgress curProgress$curProgress",
        "TTVideoEngineMyLog",
    )
}
