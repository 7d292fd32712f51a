/*
 * Serializable tab for an inclusive, zero-based range of positions.
 */
package com.jz.jzdj.data

import app.tab.ListItem
import java.io.Serializable

data class SectionTab(val start: Int, val end: Int): ListItem, Serializable {

    fun `in`(position: Int) = position <= end && start <= position

    override fun label(): String {
        // Labels are one-based: 0..9 gives "1-10", and 4..4 gives "5".
        return if(start == end) "${end + 1}" else "${start + 1}-${end + 1}"
    }
}
