/*
 * Serializable tab item labelled by its field, which defaults to 推荐.
 */
package com.jz.jzdj.data

import app.tab.ListItem
import java.io.Serializable

data class RemindTab(val label: String = "推荐"): ListItem, Serializable {
    override fun label() = label
}
