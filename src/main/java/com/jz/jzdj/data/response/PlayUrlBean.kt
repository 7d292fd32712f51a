/*
 * Holds one episode's play address and expiry as parsed from JSON, and turns them into a
 * direct-URL player source.
 */
package com.jz.jzdj.data.response

import com.ss.ttvideoengine.source.DirectUrlSource
import gsonannotator.common.AutoJsonAdapter
import app.player.VideoPlayHelper

@AutoJsonAdapter
class PlayUrlBean {
    var theaterId:Int = 0
    var theaterNum:Int = 0  //第几集
    var theaterParentId:Int = 0
    var videoUrl:String? = ""  //播放地址
    var videoExpiryTime:Long = 0 //有效期
    fun generalSourceByBean(): DirectUrlSource {
        // A null videoUrl is passed on as an empty string.
        return VideoPlayHelper.createDirectSource(theaterParentId, theaterId, videoUrl ?: "", theaterNum, videoExpiryTime)
    }
}
