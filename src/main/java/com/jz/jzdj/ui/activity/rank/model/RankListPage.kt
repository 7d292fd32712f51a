package com.jz.jzdj.ui.activity.rank.model

import gsonannotator.common.AutoJsonAdapter
import time.Timestamp

/**
 * 排行榜页面数据
 */
@AutoJsonAdapter
data class RankListPage(
    val uTime: Timestamp,
    val list: List<RankListItem>
)
