package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

/**
 * 播放页进入红包接口
 */
@AutoJsonAdapter
data class PlayDetailRedPackageBean(
    val desc: String? = null,
    val jumpUrl: String? = null,//红包跳转webview
    val isPop: Boolean = false//是否弹出红包弹层
)
