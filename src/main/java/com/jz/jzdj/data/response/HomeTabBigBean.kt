/*
 * Wraps the HomeTabBean entries in a single mutable list property.
 */
package com.jz.jzdj.data.response

data class HomeTabBigBean(
    val list: ArrayList<HomeTabBean>
)
