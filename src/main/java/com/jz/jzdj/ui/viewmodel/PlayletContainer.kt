/*
 * Serializable bundle of theater data, a replaceable chapter list and tabs; the empty companion
 * allows companion extensions.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.TheaterContainer
import common.TabKit
import java.io.Serializable

data class PlayletContainer(
    val data: TheaterContainer,
    var chapters: ArrayList<String?>,
    val tabs: ArrayList<TabKit>
) : Serializable {
    companion object
}
