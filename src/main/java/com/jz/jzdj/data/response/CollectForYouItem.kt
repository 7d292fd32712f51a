/*
 * Describes one recommended entry with its cover, counts, display strings and tags, and gives
 * every field a default.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * isOver is an Int rather than a Boolean, and isShowAiIcon is a nullable Boolean that defaults to
 * false.
 */
@AutoJsonAdapter
data class CollectForYouItem(
    var title: String? = null,
    var isOver: Int = 0,
    var coverUrl: String? = null,
    var id: Int = 0,
    var currentNum: Int = 0,
    var descrip: String? = null,
    var rankingStr: String? = null,
    var likeNumStr: String? = null,
    var playAmountStr: String? = null,
    var tags: List<SimpleTags>? = null,
    var isShowAiIcon: Boolean? = false,
)
