/*
 * Wraps a nullable BookCollectListItem list that defaults to null.
 */
package com.jz.jzdj.data.response

data class BookCollectListBean(
    var list: List<BookCollectListItem>? = null,
)
