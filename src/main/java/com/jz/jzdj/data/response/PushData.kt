package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * 推送的消息
 *
 * @property scheme 跳转链接
 * @property extra 预留扩展集合
 */
@AutoJsonAdapter
data class PushData(
    val scheme:String? = null,
    val extra:String? = null,
)
