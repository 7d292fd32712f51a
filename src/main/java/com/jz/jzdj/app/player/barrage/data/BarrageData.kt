package com.jz.jzdj.app.player.barrage.data

import gsonannotator.common.AutoJsonAdapter

/**
 * The barrages of one episode, each at its offset from the episode's start.
 */
@AutoJsonAdapter
data class BarrageData(
    val items: List<BarrageItem> = emptyList()
)
