/*
 * Two page display flags, both true by default.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class ShowPages(
    val pageVideoDetail: Boolean = true,// 详情页
    val pageVideoRecommend: Boolean = true,// 推荐页
)
