/*
 * Holds a nullable list of bound cards, empty by default.
 */
package com.jz.jzdj.data.response.member

data class BindCardData(
    var list: MutableList<SingleBindCard>? = mutableListOf()
)
