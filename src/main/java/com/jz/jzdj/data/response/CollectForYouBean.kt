/*
 * Wraps a nullable list of CollectForYouItem, so null and an empty list are distinct states.
 */
package com.jz.jzdj.data.response

data class CollectForYouBean(
    var list: List<CollectForYouItem>? = null,
)
