package com.jz.jzdj.app.player.barrage.data

import gsonannotator.common.AutoJsonAdapter

/**
 * @param content 弹幕内容
 */
@AutoJsonAdapter
data class BarrageItem(
    val content: String,
    val offsetMillSeconds: Long
)
