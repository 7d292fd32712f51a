package com.jz.jzdj.app.gold

import gsonannotator.common.AutoJsonAdapter

/** Coins the server credits for a claimed reward (JSON key coin_val). */
@AutoJsonAdapter
data class GlobalCoinResult(@JvmField val coinVal: Int)
