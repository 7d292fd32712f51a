/*
 * Holds one collected book's title, id, cover URL and latest reading chapter, each nullable and
 * defaulting to null.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class BookCollectListItem(
    var cTitle: String? = null,
    var cBid: String? = null,
    var coverUrl: String? = null,
    var latestReadingChapter: String? = null,
)
