package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

/**
 * 弹层运营数据返回结果
 */
@AutoJsonAdapter
data class RedPackageOperaBean(
    val list: List<RedPackageOperaBeanPosition>? = null
)
