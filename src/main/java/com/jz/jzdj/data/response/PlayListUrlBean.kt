package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** Fresh play addresses of episodes (v1/video/play_url), with the earliest expiry among them. */
@AutoJsonAdapter
class PlayListUrlBean {
    var list: ArrayList<PlayUrlBean>? = null
    var earliestExpiryTime: Long? = null
}
