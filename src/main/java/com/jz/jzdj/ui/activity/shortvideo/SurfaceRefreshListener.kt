/*
 * When isVipEnabled is set, binds an item's texture view to the player engine and also asks it to
 * pre-draw positions that canPreloadPage accepts.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.TextureView
import app.player.VideoItem as VideoPlayItem

//播放适配器
private val ShortVideoActivity2.surfaceRefreshListener: Function3<TextureView, VideoPlayItem, Int, Unit>
    get() = { textureView, item, position ->
        if (isVipEnabled) {
            // Both calls get the same string, e.g. "pos=3 num=4"; num prints null when there is no
            // theaterItem.
            val info = "pos=$position num=${item.theaterItem?.num}"
            playerEngine.bindItem(textureView, item, info)
            if (canPreloadPage(position, item)) {
                playerEngine.requestPreDraw(textureView, item, info)
            }
        }
    }
