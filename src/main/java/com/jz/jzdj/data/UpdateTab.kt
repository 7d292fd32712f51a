/*
 * Serializable tab item labelled by its field, which is empty by default.
 */
package com.jz.jzdj.data

import app.tab.ListItem
import java.io.Serializable

data class UpdateTab(val label: String = ""): ListItem, Serializable {
    override fun label() = label
}
