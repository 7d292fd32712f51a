/*
 * Wraps a nullable, mutable list of collected theater entries, which defaults to null.
 */
package com.jz.jzdj.data.response

data class TheaterCollectFragmentBean(
    var list: MutableList<CollectTheaterBean>? = null
)
