package com.jz.jzdj.data.response

/**
 * The user's experiment groups, by flag key.
 */
data class NewABTestBean(
    val groups: Map<String, String>? = null,
) {
    fun convertMap(): Map<String, String> = groups ?: emptyMap()
}
