/*
 * Holds one theater entry for a simple page listing, with a default value for every field.
 */
package com.jz.jzdj.data.response

data class SimplePageTheaterBean (
    var theater_parent_id :Int = -1,
    var cover_url :String = "",
    var title :String = "",
    var introduction :String = "",
    var is_over :Int = THEATER_FINISH,
    var total:Int = 0,
    val is_show_ai_icon: Boolean? =false,

) {
    companion object {
        /**
         * is_over codes: 1 means updating, 2 means finished, which is the default.
         */
        const val THEATER_UPDATING = 1
        const val THEATER_FINISH = 2
    }
}
