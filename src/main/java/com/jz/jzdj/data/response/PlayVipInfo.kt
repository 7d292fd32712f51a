package com.jz.jzdj.data.response

import java.util.ArrayList

/**
 * @classDesc 播放vip配置信息
 */

data class PlayVipInfo(
    var list: ArrayList<ShowPlayVipInfo>? = null,
)
