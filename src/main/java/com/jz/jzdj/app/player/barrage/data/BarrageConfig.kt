/*
 * Holds one boolean status, annotated to get a generated JSON adapter.
 */
package com.jz.jzdj.app.player.barrage.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class BarrageConfig(
    val status: Boolean
)
