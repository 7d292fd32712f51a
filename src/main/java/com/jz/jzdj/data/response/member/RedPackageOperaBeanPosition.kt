package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

/**
 * 返回红包运营位置 ，还有一些Kv数据
 */
@AutoJsonAdapter
data class RedPackageOperaBeanPosition(
    var subType: String? = null,
    var id: Int?=0,
    var image: String? = null,
    var jumpLinks: String? = null,
    var showPageV2: String? = null
)
