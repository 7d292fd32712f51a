/*
 * Holds a TheaterBean with its chapter strings and tab items. Only chapters can be replaced.
 */
package model.order

import com.jz.jzdj.data.response.TheaterBean
import app.tab.ListItem

data class PlayletContainer(
    val data: TheaterBean,
    var chapters: ArrayList<String>,
    val tabs: ArrayList<ListItem>,
)
