/*
 * Holds a last-watched drama's ids, progress, title and cover, plus optional click listeners.
 * showType chooses between the cover and banner display.
 */
package com.jz.jzdj.app.player.lastplay

import android.view.View
import java.io.Serializable

class LastPlayInfo : Serializable {
    var theaterId = 0
    var dramaId = 0
    var duration = 0
    var totalNum = 0
    var dramaTitle = ""
    var cover = ""
    var theaterNum = 0
    var onInfoClick: View.OnClickListener? = null
    var onCloseClick: View.OnClickListener? = null

    var showType: Int = SHOW_TYPE_BANNER

    companion object {

        const val SHOW_TYPE_COVER = 0
        const val SHOW_TYPE_BANNER = 1
    }
}
